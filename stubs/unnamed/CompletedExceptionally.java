/*
 * TODO
 */
package unnamed;

public class CompletedExceptionally {
}
