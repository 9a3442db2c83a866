/*
 * Stands in for the kotlin stdlib's Regex under the name the code uses: wraps a real kotlin.text.Regex.
 */
package unnamed;

import kotlin.text.Regex;

public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
