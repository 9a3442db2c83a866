/*
 * Factory interface that builds a SaverInstance from the given b54 qualifier.
 */
package unnamed;

public interface Creator {
    public SaverInstance create(b54 saverQualifier);
}
