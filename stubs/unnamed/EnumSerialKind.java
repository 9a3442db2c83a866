/*
 * Holds kotlinx.serialization's SerialKind.ENUM under the name the decompiled code reads it by.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class EnumSerialKind {
    public static final SerialKind.ENUM INSTANCE = SerialKind.ENUM.INSTANCE;

    private EnumSerialKind() {
    }
}
