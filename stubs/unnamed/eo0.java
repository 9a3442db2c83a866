/*
 * Stands in for the Room insertion adapter of a record: g writes one record.
 */
package unnamed;

public interface eo0 {
    void g(Object record);
}
