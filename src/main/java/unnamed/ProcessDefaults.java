/*
 * Class load sets DEFAULT_FLAGS to zero and calls pz1.f once.
 */
package unnamed;

public abstract class ProcessDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        pz1.f("ProcessUtils");
    }

}
