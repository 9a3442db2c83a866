/*
 * Stands in for one table of Exif tags (one IFD); ExifParser keeps one map of values per table.
 */
package unnamed;

public final class TagTable {
    public final String name;
    public final int number;

    public TagTable(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
