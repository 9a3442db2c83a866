/*
 * One of the decompiled code's names for a layout node update, a setter or an init block that the
 * composer applies to a Compose UI node (see NodeUpdater, which is of this type). NodeInit, the name
 * ScreenContent keeps the init block by, is the same.
 */
package unnamed;

public interface NodeSetter extends NodeInit {
}
