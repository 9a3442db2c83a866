/*
 * Builds, once when the class is initialised, the shared list of ServiceProvider instances, here
 * only a DefaultServiceProvider; any failure while creating it surfaces as a
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        providers = ff3.H(ff3.E(it));
    }
}
