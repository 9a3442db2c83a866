/*
 * One of the decompiled code's names for the restart scope: see RecomposeScope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RestartScope extends RecomposeScope {
    public RestartScope(ScopeUpdateScope real) {
        super(real);
    }
}
