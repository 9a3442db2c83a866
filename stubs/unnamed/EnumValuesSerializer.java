/*
 * Stands in for kotlinx.serialization's EnumSerializer as its descriptor builder reads it: the
 * enum's values in declaration order.
 */
package unnamed;

public class EnumValuesSerializer {
    public Enum[] values;
}
