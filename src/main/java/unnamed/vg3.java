/*
 * One of the decompiled code's names for a saved server (ServerConfig implements it): the server that the
 * release and subtitle search lists and ImportScreenContent's kind 0 list show results of.
 */
package unnamed;

public interface vg3 {
}
