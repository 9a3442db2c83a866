/*
 * Stands in for the output edge of CameraX's DualSurfaceProcessorNode: surfaceTarget is its target bits.
 */
package unnamed;

public class NodeState {
    public byte surfaceTarget;
}
