// Stand-in for the LitePal library: a where-clause query over one class's table.
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        // Rows always come sorted by id here; LitePal orders only through order(...).
        try (Cursor cursor = LitePal.db(modelClass).query(LitePal.table(modelClass), null, where, args, null, null, "id")) {
            return LitePal.read(cursor, modelClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
