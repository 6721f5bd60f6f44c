/*
 * Checks that FragmentStacksImpl keeps a separate back stack per tab inside a Robolectric-built
 * activity. Pushing detaches the fragment below, and switching tabs detaches the shown top and
 * brings back the other tab's top. The shown-listener gets each position in turn. After recreation
 * the stacks come back from the saved Bundle as new fragment instances that can still be popped
 * and switched.
 */
package es.velvevel.app.widget.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentStacksImplTest {

    /**
     * Hosts the stacks as a real app would: builds them in onCreate, switches to the first stack
     * only on a fresh start, and saves them in onSaveInstanceState.
     */
    public static class HostActivity extends FragmentActivity {
        FragmentStacks stacks;
        final List<Integer> shownPositions = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The same id 1 is passed to FragmentStacksImpl below as the container it shows
            // fragments in.
            container.setId(1);
            setContentView(container);
            // The stacks are handed savedInstanceState, so on recreation they rebuild from what
            // saveState wrote. There is one Fragment per stack.
            stacks = new FragmentStacksImpl(savedInstanceState, getSupportFragmentManager(), 1,
                    Arrays.asList(new Fragment(), new Fragment()));
            stacks.setOnFragmentShownListener((fragment, position) -> shownPositions.add(position));
            // Only a fresh start picks stack 0. A recreated activity relies on the state the
            // constructor restored.
            if (savedInstanceState == null) {
                stacks.switchToStack(0);
            }
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Writes the stacks into the same Bundle that onCreate receives on recreation.
            stacks.saveState(outState);
        }
    }

    @Test
    public void eachTabKeepsItsStackAcrossSwitchesAndRecreation() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        FragmentStacks stacks = controller.get().stacks;
        Fragment root = stacks.getCurrentStack().peek();
        Fragment pushed = new Fragment();
        stacks.push(pushed);
        // Pushing detaches the fragment below rather than removing it, so it stays known to the
        // fragment manager.
        assertTrue(root.isDetached());
        assertFalse(pushed.isDetached());

        stacks.switchToStack(1);
        Fragment otherRoot = stacks.getCurrentStack().peek();
        assertTrue(pushed.isDetached());
        assertTrue(otherRoot.isAdded());
        stacks.switchToStack(0);
        assertSame(pushed, stacks.getCurrentStack().peek());
        assertFalse(pushed.isDetached());
        // The positions are [0, 1, 0]: one switch in onCreate and two here. push added no entry.
        assertEquals(Arrays.asList(0, 1, 0), controller.get().shownPositions);

        // recreate destroys the activity and builds a new one from the saved Bundle, so the stacks
        // and fragments read after it are new objects.
        controller.recreate();
        stacks = controller.get().stacks;
        assertEquals(2, stacks.getCurrentStack().size());
        Fragment restoredTop = stacks.getCurrentStack().peek();
        // The top is rebuilt as a new instance, yet stack 0 is still current with both its
        // entries, and the top is shown.
        assertNotSame(pushed, restoredTop);
        assertFalse(restoredTop.isHidden());

        stacks.pop();
        assertEquals(1, stacks.getCurrentStack().size());
        // pop removes the restored top from the manager and shows the root below it again.
        assertFalse(restoredTop.isAdded());
        assertFalse(stacks.getCurrentStack().peek().isHidden());
        stacks.switchToStack(1);
        // Stack 1 was not shown when state was saved, but its root is added once it is switched
        // to.
        assertTrue(stacks.getCurrentStack().peek().isAdded());
    }
}
