/*
 * Builds a modifier inside its own replace group: a consumer created once and kept in the composer
 * is passed to a wrapping modifier built from source, and that is chained with a ScopedModifier
 * built from the other fields.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;

public final class ProvideContentLambda implements TriFunction {
   public boolean enabled;
   public ToggleState scope;
   public SuspendBlock callback;
   public Role provider;
   public Indication source;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      UiModifier modifier = (UiModifier)receiver;
      UiComposer composer = (UiComposer)composerArg;
      ((Number)flagsArg).intValue();
      composer.startReplaceGroup(-1525724089);
      Object remembered = composer.rememberedValue();
      // Created only on first composition; later passes reuse the same consumer, so both modifiers
      // always share one instance.
      if (remembered == ComposerEmpty.marker) {
         remembered = InteractionSourceKt.MutableInteractionSource();
         composer.updateRememberedValue(remembered);
      }

      MutableInteractionSource consumer = (MutableInteractionSource)remembered;
      UiModifier result = ModifierUtils.wrap(ModifierCompanion.instance, consumer, this.source)
              .then(new ScopedModifier(this.scope, consumer, null, this.enabled, this.provider, this.callback));
      composer.end(false);
      return result;
   }
}
