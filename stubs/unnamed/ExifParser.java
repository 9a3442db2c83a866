/*
 * Stands in for androidx ExifInterface as the image decoder builds and reads it: readHeader tells
 * the format from the first bytes, the format's reader collects tag values into one map per tag
 * table (ifds), and getInt reads a tag. Only what the decoder asks for is read: the Orientation
 * tag of JPEG (APP1 Exif) and TIFF data; the other formats' readers find no tags, so their
 * orientation stays the default.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;

public final class ExifParser {
    public static final boolean DEBUG = Log.isLoggable("ExifInterface", Log.DEBUG);
    /** The tag tables, one per image file directory (primary, Exif, GPS, interop, thumbnail...). */
    public static final TagTable[][] TAG_TABLES = new TagTable[10][];

    private static final int FORMAT_JPEG = 7;
    private static final int FORMAT_TIFF = 10;
    private static final int TAG_ORIENTATION = 0x0112;

    public HashMap[] ifds;
    public HashSet seenOffsets;
    public ByteOrder byteOrder;
    public byte[] buffer;
    public boolean buffered;
    public byte[] thumbnail;
    public byte[] xmp;
    public int format;
    public long offset;

    /** The format from the stream's first bytes, which are left unread (mark and reset). */
    public int readHeader(BufferedInputStream stream) throws IOException {
        stream.mark(16);
        byte[] head = new byte[4];
        int count = stream.read(head);
        stream.reset();
        if (count >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return FORMAT_JPEG;
        }
        if (count == 4 && (head[0] == 'I' && head[1] == 'I' && head[2] == 42 && head[3] == 0
                || head[0] == 'M' && head[1] == 'M' && head[2] == 0 && head[3] == 42)) {
            return FORMAT_TIFF;
        }
        return 0;
    }

    /** Walks the JPEG markers to the APP1 Exif segment and reads its TIFF data. */
    public void readJpeg(StreamByteSource source) throws IOException {
        source.byteOrder = ByteOrder.BIG_ENDIAN;
        source.skipFully(2);
        while (true) {
            if (source.readUnsignedByte() != 0xff) {
                return;
            }
            int marker = source.readUnsignedByte();
            if (marker == 0xd9 || marker == 0xda) {
                return;
            }
            int length = source.readUnsignedShort() - 2;
            if (marker == 0xe1 && length >= 6) {
                byte[] identifier = new byte[6];
                source.readFully(identifier);
                if (identifier[0] == 'E' && identifier[1] == 'x' && identifier[2] == 'i' && identifier[3] == 'f') {
                    offset = source.position;
                    readTiff(source);
                    return;
                }
                source.skipFully(length - 6);
            } else {
                source.skipFully(length);
            }
        }
    }

    /** Reads the TIFF header and the primary directory's entries (only Orientation is kept). */
    public void readTiff(StreamByteSource source) throws IOException {
        long start = source.position;
        int order = source.readUnsignedShort();
        byteOrder = order == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        source.byteOrder = byteOrder;
        source.readUnsignedShort();
        long directory = source.readInt() & 0xffffffffL;
        source.seekTo(start + directory);
        int entries = source.readUnsignedShort();
        for (int i = 0; i < entries; i++) {
            int tag = source.readUnsignedShort();
            int type = source.readUnsignedShort();
            source.readInt();
            int value = type == 3 ? source.readUnsignedShort() : source.readInt();
            if (type == 3) {
                source.readUnsignedShort();
            }
            if (tag == TAG_ORIENTATION) {
                ifds[0].put("Orientation", value);
            }
        }
    }

    public void readRaw(StreamByteSource source) throws IOException {
        offset = source.position;
    }

    public void readPng(StreamByteSource source) throws IOException {
        offset = source.position;
    }

    public boolean readHeif(StreamByteSource source) {
        return false;
    }

    public void readTail(StreamByteSource source) {
    }

    public void readRaf(StreamByteSource source, int first, int second) {
    }

    public void readOrf(StreamByteSource source) {
    }

    public void readRw2(StreamByteSource source) {
    }

    public void readAvif(StreamByteSource source) {
    }

    /** Drops the read buffers once the tags are in. */
    public void release() {
        buffer = null;
    }

    public void logStats() {
        for (int i = 0; i < ifds.length; i++) {
            Log.d("ExifInterface", "The size of tag group[" + i + "]: " + ifds[i].size());
        }
    }

    /** The tag's int value from any directory, or fallback when it is not there. */
    public int getInt(String tag, int fallback) {
        for (HashMap directory : ifds) {
            Object value = directory != null ? directory.get(tag) : null;
            if (value instanceof Integer) {
                return (Integer) value;
            }
        }
        return fallback;
    }
}
