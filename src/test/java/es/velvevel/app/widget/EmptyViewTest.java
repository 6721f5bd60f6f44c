/*
 * Checks under Robolectric that EmptyView shows one state at a time. A child added to it ends up
 * inside its content container. showLoading shows only the progress bar, and showError wires the
 * retry button to the callback. showEmpty sets the message and hides that button, and showContent
 * shows the content and hides the text block.
 */
package es.velvevel.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import es.velvevel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EmptyViewTest {

    /**
     * Reads the visibility of one of EmptyView's own parts, found by id, so each check below stays
     * one line.
     */
    private static int visibility(EmptyView view, int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void showsOneStateAtATimeAndRetriesFromTheError() {
        EmptyView view = new EmptyView(RuntimeEnvironment.getApplication());
        TextView child = new TextView(view.getContext());
        view.addView(child);
        // addView puts the child into emptyView_content, not directly under EmptyView, which is
        // why its parent is that container.
        assertSame(view.findViewById(R.id.emptyView_content), child.getParent());

        view.showLoading();
        assertEquals(View.VISIBLE, visibility(view, R.id.emptyView_progressBar));
        assertEquals(View.GONE, visibility(view, R.id.emptyView_content));

        AtomicInteger retries = new AtomicInteger();
        // The callback returns Unit.INSTANCE because Java is filling a Kotlin function type. The
        // counter records how many times it ran.
        view.showError("Sin conexión", "Reintentar", () -> {
            retries.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(EmptyView.State.ERROR, view.getState());
        assertEquals(View.GONE, visibility(view, R.id.emptyView_progressBar));
        // performClick runs the retry callback before returning, so the count is already 1 on the
        // next line.
        view.findViewById(R.id.emptyView_retryButton).performClick();
        assertEquals(1, retries.get());

        view.showEmpty("Nada");
        assertEquals("Nada", ((TextView) view.findViewById(R.id.emptyView_text)).getText().toString());
        assertEquals(View.GONE, visibility(view, R.id.emptyView_retryButton));

        view.showContent();
        assertEquals(View.VISIBLE, visibility(view, R.id.emptyView_content));
        assertEquals(View.GONE, visibility(view, R.id.emptyView_textContent));
    }
}
