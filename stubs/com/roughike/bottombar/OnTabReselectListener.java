// Stand-in for the BottomBar tab bar library (com.roughike:bottom-bar, not served here).
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
