/*
 * One of the decompiled code's names for a server's kind (ServerType implements it): the release list
 * (ImportScreenContent's default kind) names its error messages by it, as ErrorMessages.describe does.
 */
package unnamed;

public interface bi3 {
}
