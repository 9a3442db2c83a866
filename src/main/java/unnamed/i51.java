/*
 * A font weight, 1 to 1000 (400 normal, 700 bold). M is the class's companion.
 */
package unnamed;

public final class i51 {
    public static final Object M = new Object();
    public final int weight;

    public i51(int weight) {
        this.weight = weight;
    }
}
