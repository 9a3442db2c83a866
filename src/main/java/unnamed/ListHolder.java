/*
 * A movie as the movie list sorts it: the values it is sorted by.
 */
package unnamed;

public class ListHolder {
    /** The saved entry's id (ShowToastJob hands it to its callback). */
    public int id;
    public String sortName;
    public long sortDate;
    public int sortNumber;
    public long sortSize;
    public double sortRating;

    public double sortValue() {
        return sortRating;
    }
}
