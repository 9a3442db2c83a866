/*
 * Stands in for the image loader registry's pair of a fetcher factory and the data type it
 * handles; the registry matches a request's data against type and asks source to fetch it.
 */
package unnamed;

public final class SourceEntry {
    public final SourceValue source;
    public final ParentScope type;

    public SourceEntry(SourceValue source, ParentScope type) {
        this.source = source;
        this.type = type;
    }
}
