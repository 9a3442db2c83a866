/*
 * Stands in for the state of an image source's file (open or closed) that the source carries.
 */
package unnamed;

public interface Status {
}
