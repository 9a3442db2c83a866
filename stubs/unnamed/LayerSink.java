/*
 * Takes the layer info (a GradientBrush) a ChainNode builds.
 */
package unnamed;

public interface LayerSink {
    void accept(Object info);
}
