/*
 * Holds back reactions to edits of an EditText until typing pauses. Every change reschedules a
 * single pending run on the main thread's handler. The run reads the field's text at that moment.
 * close detaches the watcher and cancels the pending run.
 */
package es.velvevel.app.widget.text;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the text of an EditText on once it has stopped changing for a while.
 */
public final class TextChangeDebouncer implements TextWatcher, Runnable, Closeable {
    private final EditText editText;
    private final long delayMillis;
    private final Function1<? super CharSequence, Unit> onText;
    /**
     * Bound to the main looper, so onText always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextChangeDebouncer(EditText editText, long delayMillis,
                                Function1<? super CharSequence, Unit> onText) {
        this.editText = editText;
        this.delayMillis = delayMillis;
        this.onText = onText;
    }

    /**
     * Calls onText with the text once no change came for delayMillis. Closing the result stops
     * watching and drops a pending call.
     */
    public static Closeable debounce(EditText editText, long delayMillis,
                                     Function1<? super CharSequence, Unit> onText) {
        TextChangeDebouncer debouncer = new TextChangeDebouncer(editText, delayMillis, onText);
        editText.addTextChangedListener(debouncer);
        return debouncer;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Each change cancels the pending run and posts a new one. With a 300 ms delay and edits
        // at 0, 100 and 250 ms, onText runs once, at 550 ms.
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        // Reads the text when the delay ends, so it includes every edit made until then.
        onText.invoke(editText.getText());
    }

    @Override
    public void close() {
        editText.removeTextChangedListener(this);
        handler.removeCallbacks(this);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
