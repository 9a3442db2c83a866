/*
 * A mutable int box whose toString gives the value and the hex identity hash. For example, value 5
 * with hashCode 255 gives "IntRef(element = 5)@ff".
 */
package unnamed;

public final class IntHolder {
    public int value = 0;

    @Override
    public final String toString() {
        int hashCode = hashCode();
        CharChecks.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(this.value);
        sb.append(")@");
        sb.append(num);
        return sb.toString();
    }
}
