/*
 * Describes tab navigation where each tab keeps its own back stack of fragments and only the
 * current stack's top is on screen. Callers switch tabs, push and pop within the current one, save
 * the stacks, and listen for fragments being shown or pushed.
 */
package es.velvevel.app.widget.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Stack;

/**
 * One stack of fragments per tab: the top of the current stack is the fragment shown.
 */
public interface FragmentStacks {
    Stack<Fragment> getCurrentStack();

    /** Shows the fragment on top of the current stack. */
    void push(Fragment fragment);

    /** Removes the top of the current stack and shows the one below it. */
    void pop();

    /** Removes all but the first fragment of the current stack. */
    void popToRoot();

    /** Makes the stack at this position the current one and shows its top. */
    void switchToStack(int position);

    /** Keeps the stacks in the bundle, for the constructor of a recreated activity. */
    void saveState(Bundle outState);

    void setOnFragmentShownListener(OnFragmentShownListener listener);

    void setOnFragmentPushedListener(OnFragmentPushedListener listener);

    interface OnFragmentShownListener {
        /** The fragment became visible as the top of the stack at this position. */
        void onFragmentShown(Fragment fragment, int position);
    }

    /**
     * Called after a fragment has been pushed onto the current stack.
     */
    interface OnFragmentPushedListener {
        void onFragmentPushed(Fragment fragment);
    }
}
