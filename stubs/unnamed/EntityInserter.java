/*
 * Stands in for Room's EntityInsertionAdapter as the code calls it: insert writes one row.
 */
package unnamed;

public interface EntityInserter {
    void insert(Object entity);
}
