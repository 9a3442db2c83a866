/*
 * Payload carrying the latest transfer event. Equality requires the exact same class and equal
 * events, and toString always reports direction -1.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public final class InProgress extends Payload {
    public BackEventCompat latestEvent;

    @Override // unnamed.Payload
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgress.class != obj.getClass()) {
            return false;
        }
        return FloatArrays.valuesEqual(this.latestEvent, ((InProgress) obj).latestEvent);
    }

    @Override // unnamed.Payload
    public final int hashCode() {
        // Offsets the event's hash by 31. latestEvent must be non-null here, or this throws.
        return this.latestEvent.hashCode() - 31;
    }

    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
