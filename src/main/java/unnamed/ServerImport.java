/*
 * The import screen's preview step: reads the pasted or typed text as a server list
 * (ServerConfigParser) into previewState, and sets errorState when non-blank text is not one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

final class ServerImport {
    private ServerImport() {
    }

    static void preview(String text, Object textState, Object previewState, Object errorState) {
        ((MutableState) textState).setValue(text);
        Object preview = null;
        boolean invalid = false;
        if (text != null && !text.trim().isEmpty()) {
            try {
                preview = ServerConfigParser.parseServers(text);
            } catch (ServerConfigException notServers) {
                invalid = true;
            }
        }
        ((MutableState) previewState).setValue(preview);
        ((MutableState) errorState).setValue(invalid);
    }
}
