/*
 * Vertical arrangement with two behaviors chosen by caseId: 0 places items at the end of size i
 * and prints as Bottom, 1 places them at the start and prints as Top.
 */
package unnamed;

public final class ArrangementEdge implements FloatSupplier {
    public final byte caseId;

    public ArrangementEdge() {
        // The only constructor fixes caseId at 1.
        this.caseId = 1;
    }

    @Override
    public final void apply(DensityRef densityRef, int i, int[] iArr, int[] iArr2) {
        switch (this.caseId) {
            case 0:
                Arrangements.placeEnd(i, iArr, iArr2, false);
                return;
            default:
                Arrangements.placeStart(iArr, iArr2, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.caseId) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
