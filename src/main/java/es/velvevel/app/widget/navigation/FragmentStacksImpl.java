/*
 * Implements per-tab fragment stacks on one FragmentManager container. Each operation builds a
 * single transaction that takes down the old top and brings up the new one. It commits that
 * transaction at once, then updates the in-memory stack and tells the listeners. saveState writes
 * each stack's depth and the current index. The constructor reads them back and finds the restored
 * fragments by tag.
 */
package es.velvevel.app.widget.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the fragments of every stack in one container: only the top of the current stack is
 * attached, the others are detached, so their views are destroyed and made again when they come
 * back. A stack's first fragment is added when its tab is first shown.
 * Each fragment is tagged with its stack and depth, so a recreated activity finds the fragments
 * the FragmentManager restored.
 */
public class FragmentStacksImpl implements FragmentStacks {
    private static final String KEY_SIZES = "FragmentStacks.sizes";
    private static final String KEY_CURRENT = "FragmentStacks.current";

    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Every stack holds at least one fragment: the constructor always pushes one, and pop and
     * popToRoot stop at the root, so peek never meets an empty stack.
     */
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private int current;
    private OnFragmentShownListener shownListener;
    private OnFragmentPushedListener pushedListener;

    /**
     * @param roots the first fragment of each stack; with a saved state, only those of stacks
     *              that were never shown are used
     */
    public FragmentStacksImpl(Bundle savedState, FragmentManager fragmentManager, int containerId,
                              List<? extends Fragment> roots) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // For example, saved sizes {2, 0} rebuild stack 0 from the tags "stack0:0" and "stack0:1",
        // while stack 1, saved as 0, gets its root from roots.
        int[] sizes = savedState != null ? savedState.getIntArray(KEY_SIZES) : null;
        current = savedState != null ? savedState.getInt(KEY_CURRENT) : 0;
        for (int position = 0; position < roots.size(); position++) {
            Stack<Fragment> stack = new Stack<>();
            int size = sizes != null && position < sizes.length ? sizes[position] : 0;
            for (int depth = 0; depth < size; depth++) {
                Fragment restored = fragmentManager.findFragmentByTag(tag(position, depth));
                if (restored != null) {
                    stack.push(restored);
                }
            }
            if (stack.isEmpty()) {
                stack.push(roots.get(position));
            }
            stacks.add(stack);
        }
    }

    /**
     * The depth is the fragment's index in its stack; for example, the third fragment of stack 1
     * is tagged "stack1:2".
     */
    private static String tag(int position, int depth) {
        return "stack" + position + ":" + depth;
    }

    @Override
    public Stack<Fragment> getCurrentStack() {
        return stacks.get(current);
    }

    @Override
    public void push(Fragment fragment) {
        Stack<Fragment> stack = getCurrentStack();
        // The tag uses the stack size before the push, which is the new fragment's index.
        // commitNow applies the change before returning, so the stack and the fragments' added
        // state agree right after.
        fragmentManager.beginTransaction()
                .detach(stack.peek())
                .add(containerId, fragment, tag(current, stack.size()))
                .commitNow();
        stack.push(fragment);
        if (pushedListener != null) {
            pushedListener.onFragmentPushed(fragment);
        }
    }

    @Override
    public void pop() {
        Stack<Fragment> stack = getCurrentStack();
        if (stack.size() > 1) {
            fragmentManager.beginTransaction().remove(stack.pop()).attach(stack.peek()).commitNow();
            // Only the shown listener fires here; the pushed listener is called by push alone.
            notifyShown();
        }
    }

    @Override
    public void popToRoot() {
        Stack<Fragment> stack = getCurrentStack();
        if (stack.size() > 1) {
            // All removals and the attach go into one transaction, so the fragments in between are
            // never shown.
            android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            while (stack.size() > 1) {
                transaction.remove(stack.pop());
            }
            transaction.attach(stack.peek()).commitNow();
            notifyShown();
        }
    }

    @Override
    public void switchToStack(int position) {
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (position != current && stacks.get(current).peek().isAdded()) {
            transaction.detach(stacks.get(current).peek());
        }
        current = position;
        Fragment top = getCurrentStack().peek();
        // A top that is not detached has never been added, which happens the first time a tab is
        // shown; it is then added with the tag of its depth.
        if (top.isDetached()) {
            transaction.attach(top);
        } else {
            transaction.add(containerId, top, tag(current, getCurrentStack().size() - 1));
        }
        transaction.commitNow();
        notifyShown();
    }

    @Override
    public void saveState(Bundle outState) {
        int[] sizes = new int[stacks.size()];
        for (int position = 0; position < sizes.length; position++) {
            Fragment top = stacks.get(position).peek();
            // A stack whose top was never added saves 0. After recreation the constructor then
            // uses its root instead of looking for tags that were never set.
            sizes[position] = top.isAdded() || top.isDetached() ? stacks.get(position).size() : 0;
        }
        outState.putIntArray(KEY_SIZES, sizes);
        outState.putInt(KEY_CURRENT, current);
    }

    private void notifyShown() {
        if (shownListener != null) {
            shownListener.onFragmentShown(getCurrentStack().peek(), current);
        }
    }

    @Override
    public void setOnFragmentShownListener(OnFragmentShownListener listener) {
        shownListener = listener;
    }

    @Override
    public void setOnFragmentPushedListener(OnFragmentPushedListener listener) {
        pushedListener = listener;
    }
}
