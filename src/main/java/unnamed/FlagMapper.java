/*
 * The name ArrCtrlApp gives SettingsMapper's kind 2, the flow of the stored flag.
 */
package unnamed;

public final class FlagMapper extends SettingsMapper {
    public FlagMapper(byte kind) {
        super(kind);
    }
}
