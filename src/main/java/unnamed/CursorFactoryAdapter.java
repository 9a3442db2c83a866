/*
 * Adapts a CursorProvider to SQLiteDatabase.CursorFactory: every cursor request is passed to
 * cursorProvider with all four query arguments unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {

    public CursorProvider cursorProvider;

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {

        // The provider must return a Cursor, or the cast throws ClassCastException.
        Cursor cursor = (Cursor) this.cursorProvider.create(db, cursorDriver, editTable, query);

        return cursor;
    }
}
