/*
 * The app's settings database: one table of string values by key, which SettingsDao reads and
 * writes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabase extends SQLiteOpenHelper {
    private SettingsDao settingsDao;

    public AppDatabase(Context context) {
        super(context, "arrctrl.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY NOT NULL, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final synchronized SettingsDao settingsDao() {
        if (settingsDao == null) {
            settingsDao = new SettingsDao(this);
        }
        return settingsDao;
    }
}
