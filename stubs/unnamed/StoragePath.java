/*
 * Stands in for okio's Path under the name StoragePath: it wraps the real path.
 */
package unnamed;

import java.io.File;

import okio.Path;

public final class StoragePath {
    public final Path real;

    public StoragePath(Path real) {
        this.real = real;
    }

    public StoragePath resolve(String child) {
        return new StoragePath(this.real.resolve(child));
    }

    public File toFile() {
        return this.real.toFile();
    }
}
