/*
 * A client MultipartBuilder.enqueueRequest issues a keyed request through: its target's address,
 * whether it sends credentials, and call, which the client kind implements.
 */
package unnamed;

public abstract class ServiceClient {
    public ServiceTarget target;
    public boolean useCredentials;

    public abstract PendingResult call(Object request, CallSpec spec, Object options);
}
