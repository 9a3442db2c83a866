/*
 * Captures the arguments for an animated layer and, on invoke, forwards them to
 * AnimatedLayers.layer with the composition handle taken from the first argument. The second
 * argument is ignored. changed has bit 1 set before both change words are normalized, and defaults
 * passes through unchanged.
 */
package unnamed;

public final class AnimatedLayerLambda implements BinaryFunction {
  public LambdaCell content;
  public ModifierChain modifier;
  public float level;
  public Appearance appearance;
  public boolean enabled;
  public short defaults;
  public LambdaCell overlay;
  public BinaryFunction trailing;
  public LayerKey layerKey;
  public long primaryColor;
  public int changed1;
  public long secondaryColor;
  public long tertiaryColor;
  public ShapeSpec shape;
  public int changed;
  public SuspendBlock onAction;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    AnimatedLayers.layer(
        this.onAction,
        this.modifier,
        this.appearance,
        this.level,
        this.enabled,
        this.shape,
        this.primaryColor,
        this.secondaryColor,
        this.tertiaryColor,
        this.content,
        this.trailing,
        this.layerKey,
        this.overlay,
        (CompositionHandle) obj,
        ChangeFlags.normalizeFlags(this.changed | 1),
        ChangeFlags.normalizeFlags(this.changed1),
        this.defaults);

    return VoidResult.INSTANCE;
  }
}
