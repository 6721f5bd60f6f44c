/*
 * Checks that EndlessScrollTrigger switches to loading only once scrolling brings the last rows
 * into view. The list is measured and laid out at a fixed size, so each scrollBy leaves an exact
 * set of rows on screen. That makes the point where loading starts predictable to one row.
 */
package es.velvevel.app.widget.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollTriggerTest {

    /** 40 rows of 100 px in a list 1000 px high. */
    private static RecyclerView list() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        // Measuring and laying out before any scroll gives the list a height and on-screen rows.
        // Without them LinearLayoutManager has no children and scrollBy would move nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
        return list;
    }

    @Test
    public void startsLoadingOnceTheLastVisibleRowIsWithinTheThreshold() {
        RecyclerView list = list();
        // Threshold 5 with a callback that does nothing, since only isLoading is checked. The test
        // relies on setView letting the trigger follow this list's scrolling.
        EndlessScrollTrigger trigger = new EndlessScrollTrigger(5, () -> Unit.INSTANCE);
        trigger.setView(list);

        // After 2600 px the screen, 1000 px high, holds rows 26 to 35, and the trigger is not
        // loading yet. 100 px more brings row 36 into view, three rows from the last, row 39, and
        // loading starts.
        list.scrollBy(0, 2600);
        assertFalse(trigger.isLoading());
        list.scrollBy(0, 100);
        assertTrue(trigger.isLoading());
    }
}
