/*
 * The key of a pending keyed request in MultipartBuilder.enqueueRequest: its host, path, label and
 * the request itself.
 */
package unnamed;

public class RequestKey {
    public Object host;
    public Object path;
    public Object label;
    public Object request;
}
