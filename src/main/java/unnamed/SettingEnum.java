/*
 * A setting whose values are enum constants; the settings screen stores the chosen constant's
 * name.
 */
package unnamed;

public interface SettingEnum {
    String name();
}
