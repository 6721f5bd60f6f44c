// Stand-in for the BottomBar tab bar library (com.roughike:bottom-bar, not served here): one tab,
// with its icon, title and a badge that shows a count above zero.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final TextView badge;

    BottomBarTab(Context context, int id, CharSequence title, int icon) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setContentDescription(title);
        ImageView iconView = new ImageView(context);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        addView(iconView);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        addView(titleView);
        badge = new TextView(context);
        badge.setBackgroundColor(Color.RED);
        badge.setTextColor(Color.WHITE);
        badge.setVisibility(View.GONE);
        addView(badge);
        setSelected(false);
    }

    /** Shows the count on the tab; zero or less, or the tab being selected, hides the badge. */
    public void setBadgeCount(int count) {
        badge.setText(String.valueOf(count));
        // A selected tab always hides the badge here; the library shows it when
        // bb_badgesHideWhenActive is false.
        badge.setVisibility(count > 0 && !isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Fixed alpha here; the library reads bb_inActiveTabAlpha.
        setAlpha(selected ? 1f : 0.6f);
        if (selected && badge != null) {
            badge.setVisibility(View.GONE);
        }
    }
}
