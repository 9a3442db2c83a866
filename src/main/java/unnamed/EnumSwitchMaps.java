/*
 * Builds tables that turn an enum constant's ordinal into a switch case number, counting cases
 * from 1 so that an entry of 0 means no case. Each entry is written inside its own try block that
 * catches NoSuchFieldError, so a constant missing at run time leaves only its own entry at 0 while
 * the rest of the table still fills.
 */
package unnamed;

/** Ordinal-to-case tables for switches over enums. */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by OperationType ordinal, with entries 0 to 6 holding cases 1 to 7; the enum needs
     * at least seven constants, because an index error is not caught and would stop class
     * initialisation.
     */
    public static final int[] $SwitchMap$unnamed$OperationType;

    static {
        int[] operationMap = new int[OperationType.values().length];
        try {
            operationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OperationType type = OperationType.DELETE;
            operationMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OperationType = operationMap;
        int[] scopeMap = new int[ScopeType.values().length];
        try {
            scopeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScopeType type = ScopeType.GLOBAL;
            scopeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScopeType type = ScopeType.GLOBAL;
            scopeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
