// Stand-in for the BottomBar tab bar library (com.roughike:bottom-bar, not served here): a row of
// tabs read from the xml resource the layout names in bb_tabXmlResource (<tab id title icon/>).
// A tap selects a tab, or reselects the selected one; the selection survives recreation.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import es.velvevel.app.R;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        // Only bb_tabXmlResource is read here; other attributes the library honours, such as
        // bb_activeTabColor or bb_inActiveTabAlpha, are ignored.
        int tabsXml = array.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        array.recycle();
        if (tabsXml != 0) {
            addTabs(tabsXml);
        }
    }

    private void addTabs(int tabsXml) {
        try (XmlResourceParser parser = getResources().getXml(tabsXml)) {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad tabs xml", e);
        }
        selectTabAtPosition(0);
    }

    private void addTab(XmlResourceParser parser) {
        int id = View.NO_ID;
        int icon = 0;
        CharSequence title = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            int resource = parser.getAttributeResourceValue(i, 0);
            if ("id".equals(name)) {
                id = resource;
            } else if ("icon".equals(name)) {
                icon = resource;
            } else if ("title".equals(name)) {
                title = resource != 0 ? getResources().getText(resource) : parser.getAttributeValue(i);
            }
        }
        final BottomBarTab tab = new BottomBarTab(getContext(), id, title, icon);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = tabs.indexOf(tab);
                if (position == currentPosition) {
                    if (reselectListener != null) {
                        reselectListener.onTabReSelected(tab.getId());
                    }
                } else {
                    selectTabAtPosition(position);
                }
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Also tells the listener at once which tab is selected. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
        if (listener != null && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTab().getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    /**
     * An unknown id throws IllegalArgumentException here, while the library's getTabWithId looks
     * the tab up with findViewById and returns null.
     */
    public BottomBarTab getTabWithId(int tabId) {
        return tabs.get(findPositionForTabWithId(tabId));
    }

    public BottomBarTab getCurrentTab() {
        return tabs.get(currentPosition);
    }

    public int findPositionForTabWithId(int tabId) {
        for (int position = 0; position < tabs.size(); position++) {
            if (tabs.get(position).getId() == tabId) {
                return position;
            }
        }
        throw new IllegalArgumentException("No tab with id " + tabId);
    }

    public void selectTabWithId(int tabId) {
        selectTabAtPosition(findPositionForTabWithId(tabId));
    }

    /**
     * Private and without animation here, while the library offers selectTabAtPosition publicly,
     * with an animate flag.
     */
    private void selectTabAtPosition(int position) {
        boolean changed = position != currentPosition || !tabs.get(position).isSelected();
        tabs.get(currentPosition).setSelected(false);
        currentPosition = position;
        tabs.get(position).setSelected(true);
        if (changed && selectListener != null) {
            selectListener.onTabSelected(tabs.get(position).getId());
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("currentPosition", currentPosition);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        if (!tabs.isEmpty()) {
            selectTabAtPosition(bundle.getInt("currentPosition"));
        }
    }
}
