package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class CacheEditor
{
  public boolean readable;
  public boolean pendingRemoval;
  public EntryEditor currentEditor;
  public int openSnapshots;
  public final DiskCacheStore cache;
  public final String key;
  public final long[] lengths;
  public final ArrayList cleanFiles;
  public final ArrayList dirtyFiles;

  public CacheEditor(DiskCacheStore cache, String key)
  {
    this.cache = cache;
    this.key = key;
    this.lengths = new long[2];
    this.cleanFiles = new ArrayList(2);
    this.dirtyFiles = new ArrayList(2);
    StringBuilder builder = new StringBuilder(key);
    builder.append('.');
    int length = builder.length();
    for (int i = 0; i < 2; ++i)
    {
      builder.append(i);
      this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
      builder.append(".tmp");
      this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
      builder.setLength(length);
    }
  }

  public final CacheSnapshot snapshot()
  {
    if (this.readable && this.currentEditor == null && !this.pendingRemoval)
    {
      ArrayList files = this.cleanFiles;
      int i = 0;
      for (int size = files.size(); i < size; ++i)
      {
        if (!this.cache.fileSystem.exists((okio.Path) files.get(i)))
        {
          // a missing clean file makes the entry unusable; removal failures are ignored
          try
          {
            if (false)
            {
              throw (IOException) null;
            }
            this.cache.removeEntry(this);
          }
          catch (IOException e)
          {
          }
          return null;
        }
      }

      ++this.openSnapshots;
      CacheSnapshot snapshot = new CacheSnapshot();
      snapshot.cache = this.cache;
      snapshot.entry = this;
      VarHandle.storeStoreFence();

      return snapshot;
    }
    return null;
  }
}
