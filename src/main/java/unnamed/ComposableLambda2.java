/*
 * Four composable lambdas in one class, selected by kind, each taking its inputs from flag and
 * data. Kind 0 builds a modifier that remembers a TintModifier keyed on content color, action and
 * flag. Kind 1 shows a NotifyCard for upgrades. Kind 2 shows a row of info chips for a Release.
 * Any other kind measures one child and places it through a PlacementBlock. Every startGroup is
 * matched by an endGroup on every path, so the group structure lines up across recompositions.
 */
package unnamed;

import com.raldevex.arrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public final class ComposableLambda2 implements TriFunction {
    public boolean flag;
    /**
     * Holds a SuspendBlock, StateHolder, Release or Callback, depending on kind.
     */
    public Object data;
    public final byte kind;

    public ComposableLambda2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Object helperHub = ComposerEmpty.value;
        Object unit = VoidResult.INSTANCE;
        switch (b) {
            case 0:
                SuspendBlock action = (SuspendBlock) this.data;
                boolean z2 = this.flag;
                ModifierChain modifier = (ModifierChain) obj;
                GroupComposer composer = (GroupComposer) obj2;
                composer.startGroup(-196777734);
                long j = ((ContentColor) composer.readLocal(ContentColorLocal.key)).value;
                // The bitwise OR runs all three changed checks every time instead of stopping at
                // the first true one.
                boolean changed = composer.changed(j) | composer.changedInstance(action) | composer.changed(z2);
                Object remembered = composer.rememberedValue();
                // Remembered value equal to ComposerEmpty.value means nothing is stored yet. A new
                // TintModifier is built on first composition or when any of the three inputs
                // changed.
                if (changed || remembered == helperHub) {
                    TintModifier tintModifier = new TintModifier();
                    remembered = tintModifier;
                    tintModifier.color = j;
                    tintModifier.action = action;
                    tintModifier.enabled = z2;
                    // Makes the modifier's fields visible before the object is stored and shared.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ModifierChain drawn = TorrentUiUtils.drawFront(modifier, (OneArgBlock) remembered);
                composer.endGroup(false);
                return drawn;
            case 1:
                boolean z3 = this.flag;
                StateHolder stateHolder = (StateHolder) this.data;
                GroupComposer composer2 = (GroupComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                // For example, flags 16 gives 16 & 0x11 equal to 16, so the second argument is
                // false; flags 0 makes it true. When shouldExecute is false, the group is skipped.
                if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = StringResources.get(R.string.prof_upgrades, composer2);
                    String subtitle = StringResources.get(R.string.prof_upgrades_sub, composer2);
                    Object remembered2 = composer2.rememberedValue();
                    // The StateUpdater is built only when nothing is remembered, so a later
                    // stateHolder does not replace it.
                    if (remembered2 == helperHub) {
                        StateUpdater stateUpdater = new StateUpdater((byte) 13);
                        remembered2 = stateUpdater;
                        stateUpdater.holder = (db2) stateHolder;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(remembered2);
                    }
                    NotifyCard.show(title, subtitle, z3, (OneArgBlock) remembered2, composer2, 3072);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Release release = (Release) this.data;
                boolean z4 = this.flag;
                GroupComposer composer3 = (GroupComposer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16)) {
                    String str = release.quality;
                    int i = release.customFormatScore;
                    // A null quality opens an empty group with its own key. Otherwise a chip in
                    // accent colors is shown, keeping the two shapes distinct.
                    if (str == null) {
                        composer3.startGroup(1707249845);
                    } else {
                        composer3.startGroup(1707249846);
                        DefaultKey defaultKey = ColorSchemes.local;
                        InfoChips.chip(str, ((SchemeColors) composer3.readLocal(defaultKey)).accent, ((SchemeColors) composer3.readLocal(defaultKey)).onAccent, composer3, 0, 0);
                    }
                    composer3.endGroup(false);
                    // A score of 25 uses the positive and onPositive colors, -10 uses the negative
                    // and onNegative colors, and 0 opens only an empty group.
                    if (i != 0) {
                        composer3.startGroup(1707405280);
                        String scoreText = MovieDetailsKt.formatSigned(i);
                        long background;
                        long foreground;
                        if (i > 0) {
                            composer3.startGroup(470723978);
                            DefaultKey defaultKey2 = ColorSchemes.local;
                            background = ((SchemeColors) composer3.readLocal(defaultKey2)).positive;
                            composer3.endGroup(false);
                            // The foreground's group stays open past the if and is closed right
                            // after it, in both branches.
                            composer3.startGroup(470727884);
                            foreground = ((SchemeColors) composer3.readLocal(defaultKey2)).onPositive;
                        } else {
                            composer3.startGroup(470725255);
                            DefaultKey defaultKey2 = ColorSchemes.local;
                            background = ((SchemeColors) composer3.readLocal(defaultKey2)).negative;
                            composer3.endGroup(false);
                            composer3.startGroup(470729225);
                            foreground = ((SchemeColors) composer3.readLocal(defaultKey2)).onNegative;
                        }
                        composer3.endGroup(false);
                        InfoChips.chip(scoreText, background, foreground, composer3, 0, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1707743552);
                        composer3.endGroup(false);
                    }
                    composer3.startGroup(470731702);
                    // Shows at most four custom formats, as chips with 0L colors.
                    Iterator it = SortedListHelper.take(release.customFormats, 4).iterator();
                    while (it.hasNext()) {
                        InfoChips.chip((String) it.next(), 0L, 0L, composer3, 0, 6);
                    }
                    composer3.endGroup(false);
                    composer3.startGroup(470734262);
                    // Blank languages are dropped before the first two are taken. For example,
                    // English, "", French, German shows English and French.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = release.languages.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (!StringChecks.isBlank((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it3 = SortedListHelper.take(arrayList, 2).iterator();
                    while (it3.hasNext()) {
                        InfoChips.chip((String) it3.next(), 0L, 0L, composer3, 0, 6);
                    }
                    composer3.endGroup(false);
                    // The sent chip appears only when flag is true; otherwise an empty group keeps
                    // the structure balanced.
                    if (z4) {
                        composer3.startGroup(470735756);
                        String strSent = StringResources.get(R.string.release_sent_chip, composer3);
                        DefaultKey defaultKey3 = ColorSchemes.local;
                        InfoChips.chip(strSent, ((SchemeColors) composer3.readLocal(defaultKey3)).accent, ((SchemeColors) composer3.readLocal(defaultKey3)).onAccent, composer3, 0, 0);
                    } else {
                        composer3.startGroup(1708039168);
                    }
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Callback callback = (Callback) this.data;
                boolean z5 = this.flag;
                Resolver resolver = (Resolver) obj;
                // The layout takes exactly the child's measured size, with no alignment lines;
                // placement is deferred to a PlacementBlock carrying the callback, the flag and
                // the measured child.
                MeasuredChild measured = ((Measurable2) obj2).measure(((Constraints2) obj3).value);
                int i2 = measured.width;
                int i3 = measured.height;
                PlacementBlock placement = new PlacementBlock((byte) 2);
                placement.target = callback;
                placement.enabled = z5;
                placement.measured = measured;
                VarHandle.storeStoreFence();
                return resolver.layout(i2, i3, EmptyMap.INSTANCE, placement);
        }
    }
}
