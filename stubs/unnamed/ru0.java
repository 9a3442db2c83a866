/*
 * Stands in for Compose's EditCommand: a applies the command to an editing buffer.
 */
package unnamed;

public interface ru0 {
    void a(su0 buffer);
}
