/*
 * Base activity that removes the window title. Whenever content is set, it makes the layout's app
 * bar toolbar the support action bar and hides that bar's title.
 */
package es.velvevel.app.di

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Window
import es.velvevel.app.AppResources
import es.velvevel.app.util.customtabs.CustomTabsActivity

/**
 * Base of the app's activities. Their layouts bring their own app bar (widget.AppBar): its
 * toolbar takes the window's action bar place and shows the screens' menus, while the activity
 * shows titles in the app bar's own text.
 */
abstract class ThemedActivity : CustomTabsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested right after super.onCreate, before subclasses call setContentView, because
        // window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Runs after every setContentView; a layout without this toolbar id leaves the action bar
        // unchanged.
        val toolbar = findViewById<Toolbar?>(AppResources.ViewIds.appBarToolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
