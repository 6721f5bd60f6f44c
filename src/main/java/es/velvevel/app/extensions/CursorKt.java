/*
 * Reads values by column name from the cursor's current row. The OrNull methods return null for an
 * SQL NULL. The Value methods call them and throw NullPointerException where they would return
 * null.
 */
package es.velvevel.app.extensions;

import android.database.Cursor;

/**
 * Extension methods for getting values from cursors.
 */
public final class CursorKt {

   public static final long getLongValue(Cursor cursor, String columnName) {
      Long value = getLongOrNull(cursor, columnName);
      if (value == null) {
         throw new NullPointerException();
      }

      return value.longValue();
   }

   public static final String getStringValue(Cursor cursor, String columnName) {
      String value = getStringOrNull(cursor, columnName);
      if (value == null) {
         throw new NullPointerException();
      }

      return value;
   }

   public static final Long getLongOrNull(Cursor cursor, String columnName) {
      int index = cursor.getColumnIndex(columnName);
      // isNull is checked first, so an SQL NULL comes back as null rather than whatever getLong
      // yields for it.
      return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
   }

   public static final String getStringOrNull(Cursor cursor, String columnName) {
      // There is no isNull check here; the null result comes straight from getString.
      return cursor.getString(cursor.getColumnIndex(columnName));
   }
}
