/*
 * Frame that switches between four displays: its hosted content, a loading spinner, a message, or
 * a message with a retry button. Views added to it from outside are rerouted into an inner content
 * frame, so the show methods can hide or reveal that frame as one unit. Each show method records
 * the new State and then toggles child visibility through findCachedView, which remembers its
 * lookups. Colours read from XML attributes in the constructor are applied only in
 * onFinishInflate, which then starts the widget in the content display.
 */
package es.velvevel.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import es.velvevel.app.R;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.TypedArrays;
import es.velvevel.app.extensions.ViewUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyView extends FrameLayout {
    public final State getState() {
        return state;
    }

    /**
     * Returns the same field as getState; set_state is its writer.
     */
    public final State get_state() {
        return state;
    }

    /**
     * Only runs when the view is inflated from XML. An EmptyView built in code keeps default
     * colours and is not switched to content here, though its state field still starts as CONTENT.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int spinnerTint;
        // A custom spinner colour wins; without one the app's accent colour is used, so the
        // spinner is tinted in both cases.
        Integer customSpinnerColor = spinnerColor;
        if (customSpinnerColor != null) {
            spinnerTint = customSpinnerColor.intValue();
        } else {
            spinnerTint = ResourceUtils.getColorCompat(getContext(), R.color.accent);
        }
        ((ProgressBar) findCachedView(R.id.emptyView_progressBar)).getIndeterminateDrawable().setColorFilter(spinnerTint, PorterDuff.Mode.SRC_ATOP);
        Integer color = textColor;
        if (color != null) {
            ((TextView) findCachedView(R.id.emptyView_text)).setTextColor(color.intValue());
        }
        color = buttonBackgroundColor;
        if (color != null) {
            ((Button) findCachedView(R.id.emptyView_retryButton)).getBackground().setColorFilter(color.intValue(), PorterDuff.Mode.SRC_ATOP);
        }
        color = buttonTextColor;
        if (color != null) {
            ((Button) findCachedView(R.id.emptyView_retryButton)).setTextColor(color.intValue());
        }
        // Ends in the content display, so hosted children are visible and the spinner and message
        // are hidden after inflation.
        showContent();
    }

    public EmptyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating the widget's own layout goes through the addView override below. Views whose
        // id is among the protected ids stay direct children; any other top-level view of this
        // layout would be routed into the content frame, which must already have been added by
        // then.
        inflate(context, R.layout.widget_empty_view, this);
        if (attributeSet != null) {
            int[] styleable = R.styleable.EmptyView;
            TypedArray typedArray = TypedArrays.obtainStyledAttributes(attributeSet, context, styleable);
            if (typedArray != null) {
                // A null result leaves that colour untouched in onFinishInflate.
                textColor = TypedArrays.getColorOrNull(typedArray, R.styleable.EmptyView_emptyViewTextColor);
                spinnerColor = TypedArrays.getColorOrNull(typedArray, R.styleable.EmptyView_emptyViewSpinnerColor);
                buttonBackgroundColor = TypedArrays.getColorOrNull(typedArray, R.styleable.EmptyView_emptyViewButtonBackgroundColor);
                buttonTextColor = TypedArrays.getColorOrNull(typedArray, R.styleable.EmptyView_emptyViewButtonTextColor);
                typedArray.recycle();
            }
        }
    }

    /**
     * Shows only the spinner and hides both the hosted content and the message block.
     */
    public final void showLoading() {
        state = State.LOADING;
        ViewUtils.gone(findCachedView(R.id.emptyView_content));
        ViewUtils.gone(findCachedView(R.id.emptyView_textContent));
        ViewUtils.show(findCachedView(R.id.emptyView_progressBar));
    }

    /**
     * Resolves the string resource and delegates to showEmpty; showErrorRes does the same for both
     * of its strings.
     */
    public final void showEmptyRes(int textResId) {
        CharSequence text = getResources().getText(textResId);
        showEmpty(text);
    }

    public final void showErrorRes(int textResId, int buttonTextResId, Function0<Unit> action) {
        CharSequence text = getResources().getText(textResId);
        CharSequence buttonText = getResources().getText(buttonTextResId);
        showError(text, buttonText, action);
    }

    /**
     * Same lookup as in AppBar: the map is built on first use, and a missing id is stored as null,
     * which reads as a miss and is looked up again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Shows the message without a retry button. The button is hidden here because an earlier
     * showError may have revealed it.
     */
    public final void showEmpty(CharSequence text) {
        state = State.EMPTY;
        ((TextView)findCachedView(R.id.emptyView_text)).setText(text);
        ViewUtils.gone(findCachedView(R.id.emptyView_content));
        ViewUtils.gone(findCachedView(R.id.emptyView_progressBar));
        ViewUtils.gone(findCachedView(R.id.emptyView_retryButton));
        ViewUtils.show(findCachedView(R.id.emptyView_textContent));
    }

    /**
     * Changes only the recorded state and updates no visibility, so the views keep whatever a show
     * method last set.
     */
    public final void set_state(State state) {
        this.state = state;
    }

    /**
     * The text, the button label and a new retry listener are set before the views are revealed.
     * Each call replaces the previous listener, so only the latest action runs on tap.
     */
    public final void showError(CharSequence text, CharSequence buttonText, Function0<Unit> action) {
        state = State.ERROR;
        ((TextView)findCachedView(R.id.emptyView_text)).setText(text);
        ((Button)findCachedView(R.id.emptyView_retryButton)).setText(buttonText);
        ((Button)findCachedView(R.id.emptyView_retryButton)).setOnClickListener(new RetryClickListener(action));
        ViewUtils.gone(findCachedView(R.id.emptyView_content));
        ViewUtils.gone(findCachedView(R.id.emptyView_progressBar));
        ViewUtils.show(findCachedView(R.id.emptyView_retryButton));
        ViewUtils.show(findCachedView(R.id.emptyView_textContent));
    }

    // The widget's own views stay direct children; anything else goes into the content frame.
    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        // ViewGroup's other addView overloads and XML inflation all end in this overload, so every
        // child added from a layout or from code passes through this check.
        if (EmptyViewChildren.isProtectedChild(view)) {
            super.addView(view, index, layoutParams);
            return;
        }
        ((FrameLayout)findCachedView(R.id.emptyView_content)).addView(view, index, layoutParams);
    }

    /**
     * Reveals the hosted content and hides the spinner and message; the retry button is not
     * touched directly.
     */
    public final void showContent() {
        state = State.CONTENT;
        ViewUtils.gone(findCachedView(R.id.emptyView_textContent));
        ViewUtils.gone(findCachedView(R.id.emptyView_progressBar));
        ViewUtils.show(findCachedView(R.id.emptyView_content));
    }

    public EmptyView(Context context) {
        this(context, (AttributeSet) null);
    }

    public EmptyView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private Integer textColor;
    private Integer spinnerColor;
    private Integer buttonTextColor;
    private Integer buttonBackgroundColor;
    private HashMap viewCache;
    /**
     * Starts as CONTENT, which matches the display that onFinishInflate switches to.
     */
    private State state = State.CONTENT;

    public enum State {
        LOADING,
        CONTENT,
        EMPTY,
        ERROR;
    }
}
