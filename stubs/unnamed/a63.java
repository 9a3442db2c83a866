/*
 * Wraps Room's RoomSQLiteQuery under this merged name: i acquires a query with its argument count, I binds
 * a string to a 1-based index, l releases it back to the pool.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a63 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public a63(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a63 i(String sql, int argumentCount) {
        return new a63(RoomSQLiteQuery.Companion.acquire(sql, argumentCount));
    }

    public final void I(String value, int index) {
        query.bindString(index, value);
    }

    public final void l() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
