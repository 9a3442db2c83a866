/*
 * Stands in for androidx.activity's FullyDrawnReporter as MainActivity's constructor fills it: the
 * activity and the uptime by which it reports fully drawn. The activity's real reporter is the one
 * getFullyDrawnReporter hands out.
 */
package unnamed;

public final class DrawnReporter {
    public Object owner;
    public long deadline;
}
