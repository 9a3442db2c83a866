/*
 * A movie as the movie list sorts it: the values it is sorted by.
 */
package unnamed;

public class ListHolder {
    public String sortName;
    public long sortDate;
    public int sortNumber;
    public long sortSize;
    public double sortRating;

    public double sortValue() {
        return sortRating;
    }
}
