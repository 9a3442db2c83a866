/*
 * One of the decompiled code's names for a layout node's init block (see NodeSetter, which extends it).
 */
package unnamed;

public interface NodeInit {
}
