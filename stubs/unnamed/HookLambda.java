/*
 * TODO
 */
package unnamed;

public class HookLambda {
}
