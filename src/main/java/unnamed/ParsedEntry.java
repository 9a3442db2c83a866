package unnamed;

import java.util.TreeMap;

public final class ParsedEntry {
    public String name;
    public String value;
    public long start;
    public long end;
    public int flags;
    public int type;
    public int index;
    public int[] indices;
    public TreeMap attributes;
}
