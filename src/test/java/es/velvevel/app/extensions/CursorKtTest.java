/*
 * Checks the Cursor helpers on a one-row MatrixCursor: a present column reads as its text, the
 * nullable reader turns a null cell into null, and the required reader fails on that same null
 * cell.
 */
package es.velvevel.app.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorKtTest {

    /**
     * The test passes only if a NullPointerException escapes; the two asserts must hold first,
     * since their failures throw AssertionError and would fail the test before the last line runs.
     */
    @Test(expected = NullPointerException.class)
    public void aNullColumnReadsAsNullAndFailsTheRequiredRead() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"ID", "Image_URL"});
        cursor.addRow(new Object[] {"7", null});
        // MatrixCursor starts before the first row, so without this move every read would have no
        // row to read from.
        cursor.moveToFirst();

        assertEquals("7", CursorKt.getStringValue(cursor, "ID"));
        assertNull(CursorKt.getStringOrNull(cursor, "Image_URL"));
        CursorKt.getStringValue(cursor, "Image_URL");
    }
}
