/*
 * A compiled regular expression the code keeps as a constant (a Kotlin Regex).
 */
package unnamed;

import kotlin.text.Regex;

public final class RegexHolder {
    public final Regex regex;

    public RegexHolder(String pattern) {
        this.regex = new Regex(pattern);
    }
}
