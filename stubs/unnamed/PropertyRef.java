/*
 * A reference to one of PreferenceStore's properties, by its index in PreferenceStore.properties.
 */
package unnamed;

public final class PropertyRef {
    public final int index;

    public PropertyRef(int index) {
        this.index = index;
    }
}
