/*
 * Checks that TextChangeDebouncer passes on a field's text only after 1500 ms with no change, and
 * that close() drops any change still waiting. The test moves the main looper's clock forward by
 * hand with idleFor, so the timing is exact.
 */
package es.velvevel.app.widget.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TextChangeDebouncerTest {

    @Test
    public void handsOnTheLastTextOnceTypingPausesAndNothingAfterClose() throws IOException {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        List<String> texts = new ArrayList<>();
        Closeable debouncer = TextChangeDebouncer.debounce(field, 1500L, text -> {
            texts.add(text.toString());
            return Unit.INSTANCE;
        });

        field.setText("Mat");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Timeline: "Mat" at 0 ms, "Matemáticas" at 1000 ms. At 2000 ms only 1000 ms have passed
        // since the last change, so nothing is sent. By 2600 ms the full 1500 ms have passed, and
        // only the last text arrives.
        field.setText("Matemáticas");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, texts.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("Matemáticas"), texts);

        field.setText("Física");
        // Closing right after a change drops it: 2000 ms later there is still only one text.
        debouncer.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, texts.size());
    }
}
