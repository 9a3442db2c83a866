/*
 * Moves files on the default file system with File.renameTo, turning a false result into an
 * IOException that is rethrown unchecked.
 */
package unnamed;

import java.io.IOException;

public class JvmSystemFileSystem extends BaseFileSystem {
    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    public void atomicMove(okio.Path source, okio.Path target1) {
        try {
            // renameTo signals failure only by returning false, so the message names both paths.
            if (!source.toFile().renameTo(target1.toFile())) {
                throw new IOException("failed to move " + source + " to " + target1);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
