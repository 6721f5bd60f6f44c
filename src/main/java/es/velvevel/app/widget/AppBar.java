/*
 * Header bar that inflates its own toolbar layout and shows either a title text or an image,
 * chosen from XML attributes or through setType. Child views are looked up through findCachedView,
 * which remembers findViewById results in a map that every accessor shares. The back button exists
 * only while the toolbar has a navigation icon. Its visibility is therefore read and written
 * through that icon, and setting a click handler also makes it visible.
 */
package es.velvevel.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import es.velvevel.app.R;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.TypedArrays;
import es.velvevel.app.extensions.ViewUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppBar extends AppBarLayout {
    /**
     * Returns the mode last passed to setType, or TEXT if setType was never called.
     */
    public final DisplayType getType() {
        DisplayType displayType = type;
        return displayType;
    }

    /**
     * Derived rather than stored: true exactly while the toolbar holds a navigation icon, which
     * setBackButtonVisible sets or clears.
     */
    public final boolean getBackButtonVisible() {
        return ((Toolbar) findCachedView(R.id.appBarToolbar)).getNavigationIcon() != null;
    }

    /**
     * Runs only after inflation from XML, so an AppBar built in code keeps the spinner's default
     * colour. SRC_IN recolours the spinner drawable with the toolbar icon colour and keeps only
     * its shape.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int color = ResourceUtils.getColorCompat(getContext(), R.color.toolbar_icons);
        final ProgressBar spinner = (ProgressBar) findCachedView(R.id.appBarSpinner);
        Drawable indeterminateDrawable = spinner.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Looks a child up once and then serves it from the map, which is created on first use. A
     * lookup that finds nothing stores null, and a null hit counts as a miss, so that id is
     * searched again on the next call.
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
     * Showing sets the back-arrow drawable. Hiding clears the icon, which also makes
     * getBackButtonVisible return false.
     */
    public final void setBackButtonVisible(boolean visible) {
        if (visible) {
            ((Toolbar) findCachedView(R.id.appBarToolbar)).setNavigationIcon(R.drawable.ic_arrow_back);
            return;
        }
        ((Toolbar) findCachedView(R.id.appBarToolbar)).setNavigationIcon(null);
    }

    /**
     * Each call makes the arrow visible and replaces any earlier handler with one that runs block
     * on every tap.
     */
    public final void setOnBackButtonClickListener(Function0<Unit> block) {
        setBackButtonVisible(true);
        ((Toolbar) findCachedView(R.id.appBarToolbar)).setNavigationOnClickListener(new BackClickListener(block));
    }

    public AppBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated into this bar before attributes are read, because the attribute
        // handling below writes into its text and image views.
        inflate(context, R.layout.component_app_bar, this);
        if (attributeSet != null) {
            int[] styleable = R.styleable.AppBar;
            TypedArray typedArray = TypedArrays.obtainStyledAttributes(attributeSet, context, styleable);
            if (typedArray != null) {
                String stringOrNull = TypedArrays.getStringOrNull(typedArray, R.styleable.AppBar_appBarText);
                if (stringOrNull != null) {
                    ((TextView) findCachedView(R.id.appBarText)).setText(stringOrNull);
                }
                Drawable drawableOrNull = TypedArrays.getDrawableOrNull(typedArray, R.styleable.AppBar_appBarImage);
                if (drawableOrNull != null) {
                    ((ImageView) findCachedView(R.id.appBarImage)).setImageDrawable(drawableOrNull);
                }
                // The appBarType integer is used as an ordinal into DisplayType, so 0 picks TEXT
                // and 1 picks IMAGE. When the attribute is unset it defaults to TEXT's ordinal, 0.
                // Values other than 0 or 1 fall outside the enum array.
                setType(DisplayType.values()[TypedArrays.getInt(typedArray, R.styleable.AppBar_appBarType, DisplayType.TEXT.ordinal())]);
                // Returns the array to the framework, and is reached only after every attribute
                // above has been read.
                typedArray.recycle();
            }
        }
    }

    public AppBar(Context context) {
        this(context, null);
    }

    /**
     * Stores the mode and swaps visibility so that only one of the title text and the image is
     * shown. For example, IMAGE makes the text view gone and shows the image.
     */
    public final void setType(DisplayType displayType) {
        type = displayType;
        switch (displayType) {
            case TEXT:
                ViewUtils.gone(findCachedView(R.id.appBarImage));
                ViewUtils.show(findCachedView(R.id.appBarText));
                return;
            case IMAGE:
                ViewUtils.gone(findCachedView(R.id.appBarText));
                ViewUtils.show(findCachedView(R.id.appBarImage));
                return;
            default:
                return;
        }
    }

    private DisplayType type = DisplayType.TEXT;
    private HashMap viewCache;

    public enum DisplayType {
        TEXT,
        IMAGE
    }
}
