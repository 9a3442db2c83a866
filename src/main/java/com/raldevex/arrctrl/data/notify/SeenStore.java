/*
 * Keeps a map from string keys to NotifyChecker$Seen values, cached in memory after the first load
 * and saved as JSON in a file, encrypted when a data key is given. load must run before save,
 * since save writes nothing while the cache is null. State may also live in "seen_"-prefixed
 * entries of the "notify_state" preferences. load reads those entries when no file exists, and
 * save writes them when the file cannot be written and removes them once a written file checks
 * out.
 */
package com.raldevex.arrctrl.data.notify;

import android.content.SharedPreferences;

import com.raldevex.arrctrl.ArrCtrlApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import unnamed.AppHelpers;
import unnamed.Charsets;
import unnamed.DataKeyCipher;
import unnamed.DataKeyException;
import unnamed.DataKeyHolder;
import unnamed.JsonCodec;
import unnamed.JsonParser;
import unnamed.ParseUtils;
import unnamed.SeenMapSerializer;
import unnamed.SeenStoreCompanion;
import unnamed.StringPrefixes;

public final class SeenStore {
  public static final SeenStoreCompanion Companion = new SeenStoreCompanion();

  public ArrCtrlApp app;
  public DataKeyHolder dataKeyHolder;
  public File file;
  public File tempFile;
  public JsonParser json;
  public SeenMapSerializer mapSerializer;
  public Object lock;

  public HashMap cache;
  // Set while the seen state still lives in the legacy "seen_" preference entries.
  public boolean dirty;

  /**
   * After the first call, the cached map is returned whatever dataKey is passed. When reading,
   * decrypting or decoding throws, the file is deleted, the legacy entries are cleared and an
   * empty map is cached, so the old state is gone.
   */
  public final Map load(byte[] dataKey) {
    JsonCodec json = this.json;
    HashMap cache = this.cache;
    if (cache != null) {
      return cache;
    }
    File file = this.file;
    HashMap map;
    if (!file.exists()) {
      map = null;
    } else {
      try {
        byte[] bytes = AppHelpers.readBytes(file);
        if (DataKeyCipher.isEncrypted(bytes)) {
          if (dataKey == null) {
            throw new DataKeyException("no data key", null);
          }
          bytes = DataKeyCipher.decrypt(dataKey, bytes);
        }
        Map decoded = (Map) json.decode(new String(bytes, Charsets.UTF_8), mapSerializer);
        map = new HashMap<>(decoded);
      } catch (Exception e) {
        try {
          file.delete();
        } catch (Exception ignored) {
        }
        clearSeenEntries();
        dirty = false;
        map = new HashMap<>();
      }
    }
    if (map == null) {
      // No state file yet: fall back to the legacy preference entries.
      HashMap legacy = new HashMap<>();
      try {
        Map<String, ?> all = app.getSharedPreferences("notify_state", 0).getAll();
        for (Map.Entry entry : all.entrySet()) {
          String key = (String) entry.getKey();
          Object value = entry.getValue();
          // A legacy key "seen_abc" becomes map key "abc". Values that are not strings or that
          // fail to decode are skipped without affecting the other entries.
          if (ParseUtils.startsWith(key, "seen_", false) && value instanceof String) {
            NotifyChecker$Seen seen;
            try {
              KSerializer serializer = NotifyChecker$Seen.Companion.serializer();
              seen = (NotifyChecker$Seen) json.decode((String) value, serializer);
            } catch (Exception e) {
              seen = null;
            }
            if (seen != null) {
              legacy.put(StringPrefixes.removePrefix(key, "seen_"), seen);
            }
          }
        }
      } catch (Exception ignored) {
      }
      map = legacy;
      dirty = true;
    }
    this.cache = map;
    return map;
  }

  /**
   * Keys are gathered first and then removed through one editor with a single apply. Nothing is
   * written when no key matches, and any exception is swallowed.
   */
  public final void clearSeenEntries() {
    try {
      SharedPreferences sp = app.getSharedPreferences("notify_state", 0);
      Set<String> keys = sp.getAll().keySet();
      List<String> list = new ArrayList<>();
      for (String element : keys) {
        if (ParseUtils.startsWith(element, "seen_", false)) {
          list.add(element);
        }
      }
      if (!list.isEmpty()) {
        SharedPreferences.Editor editor = sp.edit();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          String key = list.get(i);
          editor.remove(key);
        }
        editor.apply();
      }
    } catch (Exception ignored) {
    }
  }

  public final void save(byte[] dataKey) {
    File tempFile = this.tempFile;
    JsonCodec json = this.json;
    File file = this.file;
    Map cache = this.cache;
    if (cache == null) {
      return;
    }
    // If encoding fails, the method returns without touching the file or the preferences.
    byte[] bytes;
    try {
      bytes = json.encode(mapSerializer, cache).getBytes(Charsets.UTF_8);
    } catch (Exception e) {
      return;
    }
    byte[] payload;
    if (dataKey != null) {
      // Only use the encrypted form if it decrypts back to the same bytes.
      payload = null;
      try {
        byte[] encrypted = DataKeyCipher.encrypt(dataKey, bytes);
        if (Arrays.equals(DataKeyCipher.decrypt(dataKey, encrypted), bytes)) {
          payload = encrypted;
        }
      } catch (Exception ignored) {
      }
      if (payload == null) {
        payload = bytes;
      }
    } else {
      payload = bytes;
    }
    // writeAtomically goes through tempFile. When dirty is set, the file is read back, and the
    // legacy entries are cleared only if its content matches the encoded bytes, decrypted first
    // when the file is encrypted.
    try {
      try {
        DataKeyCipher.writeAtomically(file, tempFile, payload);
        if (dirty) {
          byte[] written = AppHelpers.readBytes(file);
          if (DataKeyCipher.isEncrypted(written)
              ? dataKey != null && Arrays.equals(DataKeyCipher.decrypt(dataKey, written), bytes)
              : Arrays.equals(written, bytes)) {
            clearSeenEntries();
            dirty = false;
          }
        }
      } catch (Exception e) {
        // Writing the file failed: keep the state in the preferences instead.
        file.delete();
        tempFile.delete();
        // Each entry is stored under "seen_" plus its key, holding the entry's JSON. Setting dirty
        // makes a later successful save verify the file and then clear these entries.
        SharedPreferences.Editor editor = app.getSharedPreferences("notify_state", 0).edit();
        for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
          String key = (String) entry.getKey();
          NotifyChecker$Seen value = (NotifyChecker$Seen) entry.getValue();
          editor.putString("seen_" + key, json.encode(NotifyChecker$Seen.Companion.serializer(), value));
        }
        editor.apply();
        dirty = true;
      }
    } catch (Exception ignored) {
    }
  }
}
