// Stand-in for the LitePal library: a small ORM over android.database.sqlite (one table per class, public fields as columns).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> TABLES = new HashSet<>();

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Opens the database and creates the class's table on first use. */
    public static synchronized SQLiteDatabase db(Class<?> clazz) {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
            // The file name is fixed here, and each class's table is made on first use and never
            // altered; LitePal takes the name, version and mapped classes from litepal.xml and
            // upgrades tables when the version rises.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        if (TABLES.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(clazz))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(clazz)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                        : type == float.class || type == double.class || type == Float.class || type == Double.class ? " REAL" : " INTEGER");
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    public static String table(Class<?> clazz) {
        return clazz.getSimpleName().toLowerCase();
    }

    public static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                boolean supported = type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class;
                if (supported && type != char.class && !field.getName().equalsIgnoreCase("id")
                        && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static ContentValues values(Object object) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof Boolean) {
                    value = (Boolean) value ? 1 : 0;
                }
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> List<T> read(Cursor cursor, Class<T> clazz) throws ReflectiveOperationException {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(clazz);
        java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        while (cursor.moveToNext()) {
            T item = constructor.newInstance();
            for (Field field : fields) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || (cursor.isNull(column) && !field.getType().isPrimitive())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(item, cursor.getString(column));
                } else if (type == int.class || type == Integer.class) {
                    field.set(item, cursor.getInt(column));
                } else if (type == long.class || type == Long.class) {
                    field.set(item, cursor.getLong(column));
                } else if (type == short.class || type == Short.class) {
                    field.set(item, cursor.getShort(column));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(item, (byte) cursor.getInt(column));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(item, cursor.getInt(column) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(item, cursor.getFloat(column));
                } else if (type == double.class || type == Double.class) {
                    field.set(item, cursor.getDouble(column));
                }
            }
            if (item instanceof LitePalSupport) {
                ((LitePalSupport) item).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
            }
            list.add(item);
        }
        return list;
    }
}
