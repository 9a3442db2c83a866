/*
 * Stands in for the Compose runtime's MutableIntState under its obfuscated name: h reads the int
 * value, i sets it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public interface ln2 extends MutableIntState {
    default int h() {
        return getIntValue();
    }

    default void i(int value) {
        setIntValue(value);
    }
}
