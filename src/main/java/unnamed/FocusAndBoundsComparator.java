/*
 * Provides one Comparator whose ordering is chosen by the byte passed to the constructor. compare
 * switches on that byte, casts both arguments to the type the mode expects, and returns a
 * negative, zero or positive int. Modes 0–4 order focus modifiers and layout bounds, while the
 * later modes sort list entries by dates, flags, ranks, names and sizes. Many modes swap the
 * arguments to get a descending order, and arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;

import kotlinx.serialization.json.JsonObject;

public final class FocusAndBoundsComparator implements Comparator {
    /**
     * Only ids 0–4 have shared instances. Other ids are obtained by constructing the class with
     * that byte, and any id above 28 falls into the default size ordering.
     */
    public static final FocusAndBoundsComparator focusOrder = new FocusAndBoundsComparator((byte) 0);
    public static final FocusAndBoundsComparator boundsAscending = new FocusAndBoundsComparator((byte) 1);
    public static final FocusAndBoundsComparator idOrder = new FocusAndBoundsComparator((byte) 2);
    public static final FocusAndBoundsComparator boundsDescending = new FocusAndBoundsComparator((byte) 3);
    public static final FocusAndBoundsComparator sizeOrder = new FocusAndBoundsComparator((byte) 4);
    public final byte $id;

    public FocusAndBoundsComparator(byte b) {
        this.$id = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                {
                    FocusTarget focusTarget = (FocusTarget) obj;
                    FocusTarget focusTarget2 = (FocusTarget) obj2;
                    // When exactly one target is attached, it sorts first, and two detached
                    // targets compare equal. When both are attached, each is resolved to a
                    // FocusModifier and ordered at the first position where their ancestor chains
                    // differ.
                    if (AppHelpers.isAttached(focusTarget) && AppHelpers.isAttached(focusTarget2)) {
                        LayoutNode focusModifierX = ComposeHelpers.findNode(focusTarget);
                        LayoutNode focusModifierX2 = ComposeHelpers.findNode(focusTarget2);
                        // When both sides resolve to the same modifier, the method returns 0
                        // without building any chain.
                        if (!FloatArrays.areEqual(focusModifierX, focusModifierX2)) {
                            // Each chain is built by prepending ancestors, so index 0 holds the root.
                            Object[] objArr = new LayoutNode[16];
                            int i = 0;
                            for (LayoutNode focusModifier = focusModifierX; focusModifier != null; focusModifier = focusModifier.parent()) {
                                int i3 = i + 1;
                                // Growth doubles the capacity, or grows to the needed size if that
                                // is larger. For example, a 17th ancestor moves the 16 entries
                                // into a 32-slot array.
                                if (objArr.length < i3) {
                                    int length = objArr.length;
                                    Object[] objArr2 = new Object[Math.max(i3, length << 1)];
                                    System.arraycopy(objArr, 0, objArr2, 0, length);
                                    objArr = objArr2;
                                }
                                if (i != 0) {
                                    // Shifting every entry right by one makes each prepend cost
                                    // grow with the chain length, so a chain of depth d costs on
                                    // the order of d² element copies.
                                    System.arraycopy(objArr, 0, objArr, 1, i);
                                }
                                objArr[0] = focusModifier;
                                i++;
                            }
                            Object[] objArr3 = new LayoutNode[16];
                            int i5 = 0;
                            for (LayoutNode focusModifier2 = focusModifierX2; focusModifier2 != null; focusModifier2 = focusModifier2.parent()) {
                                int i7 = i5 + 1;
                                if (objArr3.length < i7) {
                                    int length2 = objArr3.length;
                                    Object[] objArr4 = new Object[Math.max(i7, length2 << 1)];
                                    System.arraycopy(objArr3, 0, objArr4, 0, length2);
                                    objArr3 = objArr4;
                                }
                                if (i5 != 0) {
                                    System.arraycopy(objArr3, 0, objArr3, 1, i5);
                                }
                                objArr3[0] = focusModifier2;
                                i5++;
                            }
                            // The walk stops at the last index both chains share. Example: chains
                            // [R, A, X] and [R, B] give iMin 1; index 0 matches R and index 1
                            // differs, so the result compares A.placeIndex() with B.placeIndex().
                            int iMin = Math.min(i - 1, i5 - 1);
                            if (iMin >= 0) {
                                int i9 = 0;
                                while (true) {
                                    if (!FloatArrays.areEqual(objArr[i9], objArr3[i9])) {
                                        return FloatArrays.compare(((LayoutNode) objArr[i9]).placeIndex(), ((LayoutNode) objArr3[i9]).placeIndex());
                                    }
                                    if (i9 == iMin) {
                                        break;
                                    }
                                    i9++;
                                }
                            }
                            // Reached when every shared position matches, meaning one modifier
                            // lies on the other's ancestor chain, or when a chain is empty. If
                            // reportError returns, the method ends up returning 0.
                            ErrorReporter.reportError("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else {
                        if (AppHelpers.isAttached(focusTarget)) {
                            return -1;
                        }
                        if (AppHelpers.isAttached(focusTarget2)) {
                            return 1;
                        }
                    }
                    return 0;
                }
            case 1:
                {
                    LayoutNode layoutNode = (LayoutNode) obj;
                    LayoutNode layoutNode2 = (LayoutNode) obj2;
                    Bounds boundsH = layoutNode.bounds();
                    Bounds boundsH2 = layoutNode2.bounds();
                    // Orders by left edge, then top, bottom and right, all ascending.
                    // Float.compare places NaN above every number and -0.0 below 0.0.
                    int iCompare = Float.compare(boundsH.left, boundsH2.left);
                    if (iCompare == 0) {
                        iCompare = Float.compare(boundsH.top, boundsH2.top);
                        if (iCompare == 0) {
                            iCompare = Float.compare(boundsH.bottom, boundsH2.bottom);
                            if (iCompare == 0) {
                                return Float.compare(boundsH.right, boundsH2.right);
                            }
                        }
                    }
                    return iCompare;
                }
            case 2:
                {
                    LayoutNode focusModifier5 = (LayoutNode) obj;
                    LayoutNode focusModifier6 = (LayoutNode) obj2;
                    // The arguments are swapped for depth, so deeper modifiers come first. Ties
                    // fall back to hashCode ascending, which can still be equal for distinct
                    // objects.
                    int iK = FloatArrays.compare(focusModifier6.depth, focusModifier5.depth);
                    return iK == 0 ? FloatArrays.compare(focusModifier5.hashCode(), focusModifier6.hashCode()) : iK;
                }
            case 3:
                {
                    LayoutNode layoutNode3 = (LayoutNode) obj;
                    LayoutNode layoutNode4 = (LayoutNode) obj2;
                    Bounds boundsH3 = layoutNode3.bounds();
                    Bounds boundsH4 = layoutNode4.bounds();
                    // The mirror of mode 1: right edge descending first, then top and bottom
                    // ascending, then left descending.
                    int iCompare2 = Float.compare(boundsH4.right, boundsH3.right);
                    if (iCompare2 == 0) {
                        iCompare2 = Float.compare(boundsH3.top, boundsH4.top);
                        if (iCompare2 == 0) {
                            iCompare2 = Float.compare(boundsH3.bottom, boundsH4.bottom);
                            if (iCompare2 == 0) {
                                return Float.compare(boundsH4.left, boundsH3.left);
                            }
                        }
                    }
                    return iCompare2;
                }
            case 4:
                {
                    Pair pair = (Pair) obj;
                    Pair pair2 = (Pair) obj2;
                    // Only the first element of each pair, a Bounds, is inspected: top ascending,
                    // then bottom.
                    int iCompare3 = Float.compare(((Bounds) pair.getFirst()).top, ((Bounds) pair2.getFirst()).top);
                    return iCompare3 == 0 ? Float.compare(((Bounds) pair.getFirst()).bottom, ((Bounds) pair2.getFirst()).bottom) : iCompare3;
                }
            case 5:
                // Comparing obj2 against obj puts the newest date first; mode 23 repeats this
                // ordering.
                return Intrinsics.compareValues(((HistoryItem) obj2).date, ((HistoryItem) obj).date);
            case 6:
                // Boolean false sorts before true, so swapping the arguments puts active items
                // first.
                return Boolean.valueOf(((QueueItem) obj2).isActive()).compareTo(Boolean.valueOf(((QueueItem) obj).isActive()));
            case 7:
                // The largest timestamp comes first.
                return Long.valueOf(((Torrent) obj2).addedOn).compareTo(Long.valueOf(((Torrent) obj).addedOn));
            case 8:
                // Modes 8 and 9 both sort by order ascending.
                return Integer.valueOf(((OrderedEntry) obj).order).compareTo(Integer.valueOf(((OrderedEntry) obj2).order));
            case 9:
                return Integer.valueOf(((OrderedEntry) obj).order).compareTo(Integer.valueOf(((OrderedEntry) obj2).order));
            case 10:
                {
                    // Lowercasing with Locale.ROOT avoids locale-specific case mappings such as
                    // the Turkish dotless i; the comparison itself goes by UTF-16 code unit.
                    String lowerCase = ((LibraryItem) obj).title.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    String lowerCase2 = ((LibraryItem) obj2).title.toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    return lowerCase.compareTo(lowerCase2);
                }
            case 11:
                {
                    // A missing name becomes the empty string, so unnamed objects sort before all
                    // named ones. Mode 12 is identical.
                    String strJ = JsonExtractor.getString((JsonObject) obj, "name");
                    if (strJ == null) {
                        strJ = "";
                    }
                    String lowerCase3 = strJ.toLowerCase(Locale.ROOT);
                    lowerCase3.getClass();
                    String strJ2 = JsonExtractor.getString((JsonObject) obj2, "name");
                    String strLowerCase = (strJ2 != null ? strJ2 : "").toLowerCase(Locale.ROOT);
                    strLowerCase.getClass();
                    return lowerCase3.compareTo(strLowerCase);
                }
            case 12:
                {
                    String strJ3 = JsonExtractor.getString((JsonObject) obj, "name");
                    if (strJ3 == null) {
                        strJ3 = "";
                    }
                    String lowerCase4 = strJ3.toLowerCase(Locale.ROOT);
                    lowerCase4.getClass();
                    String strJ4 = JsonExtractor.getString((JsonObject) obj2, "name");
                    String strLowerCase2 = (strJ4 != null ? strJ4 : "").toLowerCase(Locale.ROOT);
                    strLowerCase2.getClass();
                    return lowerCase4.compareTo(strLowerCase2);
                }
            case 13:
                {
                    // A null time counts as Instant.EPOCH. With obj2 compared first the newest
                    // comes first, so an untimed selection sorts after every later time.
                    Instant instant = ((TabSelection) obj2).time;
                    if (instant == null) {
                        instant = Instant.EPOCH;
                    }
                    Instant instant2 = ((TabSelection) obj).time;
                    if (instant2 == null) {
                        instant2 = Instant.EPOCH;
                    }
                    return Intrinsics.compareValues(instant, instant2);
                }
            case 14:
                // The highest rank comes first.
                return Integer.valueOf(((RankedEntry) obj2).rank).compareTo(((RankedEntry) obj).rank);
            case 15:
                // The highest score comes first.
                return Integer.valueOf(((ScoredEntry) obj2).score).compareTo(((ScoredEntry) obj).score);
            case 16:
                // The arguments are not swapped, so disabled entries precede enabled ones.
                return Boolean.valueOf(((ToggleEntry) obj).isEnabled()).compareTo(Boolean.valueOf(((ToggleEntry) obj2).isEnabled()));
            case 17:
                // The oldest date comes first, the reverse of mode 5.
                return Intrinsics.compareValues(((DatedEntry) obj).date, ((DatedEntry) obj2).date);
            case 18:
                {
                    String str = (String) obj;
                    String str2 = (String) obj2;
                    str.getClass();
                    str2.getClass();
                    // Example: "abcdX1" and "wxyzA" first differ at index 4, X against A, giving
                    // 1. "abcdQ" and "wxyzQ" match from index 4 on and have equal length, so they
                    // compare as 0. Strings of four characters or fewer skip the loop and are
                    // ordered by length alone, shorter first.
                    int iMin2 = Math.min(str.length(), str2.length());
                    // The first four characters are not taken into account.
                    for (int i10 = 4; i10 < iMin2; i10++) {
                        char cCharAt = str.charAt(i10);
                        char cCharAt2 = str2.charAt(i10);
                        if (cCharAt != cCharAt2) {
                            // Only the sign is kept: a non-negative result maps to 1. Zero cannot
                            // occur here, because the two characters differ.
                            return FloatArrays.compare(cCharAt, cCharAt2) >= 0 ? 1 : -1;
                        }
                    }
                    int length3 = str.length();
                    int length4 = str2.length();
                    if (length3 == length4) {
                        return 0;
                    }
                    return length3 <= length4 ? -1 : 1;
                }
            case 19:
                {
                    LayoutNode focusModifier7 = (LayoutNode) obj;
                    LayoutNode focusModifier8 = (LayoutNode) obj2;
                    // The same as mode 2 but with depth ascending, so shallower modifiers come
                    // first.
                    int iK2 = FloatArrays.compare(focusModifier7.depth, focusModifier8.depth);
                    return iK2 == 0 ? FloatArrays.compare(focusModifier7.hashCode(), focusModifier8.hashCode()) : iK2;
                }
            case 20:
                // The current progress values are read at comparison time and ordered ascending.
                return Float.valueOf(((ProgressEntry) obj).progress.getValue()).compareTo(Float.valueOf(((ProgressEntry) obj2).progress.getValue()));
            case 21:
                return Intrinsics.compareValues(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            case 22:
                {
                    Instant instant3 = ((MovieEditor) obj2).releaseDate;
                    if (instant3 == null) {
                        // A missing added time becomes Instant.MIN. With obj2 compared first, the
                        // most recent editor sorts first and undated ones go last.
                        instant3 = Instant.MIN;
                    }
                    Instant instant4 = ((MovieEditor) obj).releaseDate;
                    if (instant4 == null) {
                        instant4 = Instant.MIN;
                    }
                    return Intrinsics.compareValues(instant3, instant4);
                }
            case 23:
                return Intrinsics.compareValues(((HistoryItem) obj2).date, ((HistoryItem) obj).date);
            case 24:
                {
                    String lowerCase5 = ((Tag) obj).label.toLowerCase(Locale.ROOT);
                    lowerCase5.getClass();
                    String lowerCase6 = ((Tag) obj2).label.toLowerCase(Locale.ROOT);
                    lowerCase6.getClass();
                    return lowerCase5.compareTo(lowerCase6);
                }
            case 25:
                // This is a raw Comparable call, so both sortName values must be non-null and
                // comparable with each other.
                return ((Comparable) ((ListHolder) obj).sortName).compareTo((Object) ((ListHolder) obj2).sortName);
            case 26:
                {
                    // A null sortNumber is replaced by the boxed Integer 0, so entries without a
                    // number tie with entries numbered 0.
                    Comparable defaultValue = 0;
                    Comparable comparable2 = ((ListHolder) obj).sortNumber;
                    Comparable left = comparable2 == null ? defaultValue : comparable2;
                    Comparable comparable3 = ((ListHolder) obj2).sortNumber;
                    return left.compareTo(comparable3 != null ? comparable3 : defaultValue);
                }
            case 27:
                // Modes 27 and 28 order sortDate and sortValue() ascending through
                // Intrinsics.compareValues.
                return Intrinsics.compareValues(((ListHolder) obj).sortDate, ((ListHolder) obj2).sortDate);
            case 28:
                return Intrinsics.compareValues(((ListHolder) obj).sortValue(), ((ListHolder) obj2).sortValue());
            default:
                // Every id from 29 up lands here: sortSize ascending, smallest first.
                return Long.valueOf(((ListHolder) obj).sortSize).compareTo(((ListHolder) obj2).sortSize);
        }
    }
}
