/*
 * Reads and writes the settings table. values is a flow of everything stored, by key; it is read
 * from the database once and then follows every write made through put.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsDao {
    public final AppDatabase database;
    private MutableStateFlow values;

    public SettingsDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * Reads every row into a map only on the first call and then hands back that same flow each
     * time. Being synchronized, two first callers cannot load the table twice.
     */
    public final synchronized MutableStateFlow values() {
        if (values == null) {
            HashMap stored = new HashMap<>();
            try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT key, value FROM settings", null)) {
                while (cursor.moveToNext()) {
                    stored.put(cursor.getString(0), cursor.getString(1));
                }
            }
            values = StateFlowKt.MutableStateFlow(stored);
        }
        return values;
    }

    public final synchronized void put(Map changes) {
        // Ensures the flow exists before the write, so the merge below starts from the stored rows
        // rather than from nothing.
        MutableStateFlow current = values();
        SQLiteDatabase db = database.getWritableDatabase();
        // All changes land together or none do; CONFLICT_REPLACE overwrites a key that is already
        // stored.
        db.beginTransaction();
        try {
            for (Object entry : changes.entrySet()) {
                ContentValues row = new ContentValues();
                row.put("key", (String) ((Map.Entry) entry).getKey());
                row.put("value", (String) ((Map.Entry) entry).getValue());
                db.insertWithOnConflict("settings", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Builds a new map instead of changing the current one, because a StateFlow only emits a
        // value that is unequal to the one it holds. This runs only after the commit, so a failed
        // write leaves the flow as it was.
        HashMap next = new HashMap<>((Map) current.getValue());
        next.putAll(changes);
        current.setValue(next);
    }
}
