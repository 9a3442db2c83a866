/*
 * Immutable three-value tuple with null-safe value equality.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return FloatArrays.equalsSafe(this.first, triple.first) && FloatArrays.equalsSafe(this.second, triple.second) && FloatArrays.equalsSafe(this.third, triple.third);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        // Combines the three hashes with a multiplier of 31, counting null as 0. Hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return hashCode2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as (a, b, c), with null fields shown as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
