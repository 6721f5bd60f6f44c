/*
 * Base fragment that inflates ScreenConfig's layoutResId and, when toolbarMenuResId names a menu,
 * takes part in the options menu. onCreate reads toolbarMenuResId once to decide this.
 * onCreateOptionsMenu then inflates the menu and passes it to onConfigureMenu. appBar looks up the
 * activity's app bar by id on every read.
 */
package es.velvevel.app.di

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import es.velvevel.app.AppResources
import es.velvevel.app.widget.AppBar

/**
 * Base of the screens shown under the activity's app bar: inflates layoutResId, puts the menu
 * toolbarMenuResId in the app bar while the screen is shown, and gives the activity its title
 * through ScreenConfig.
 */
abstract class AppBarFragment : Fragment(), ScreenConfig {

    /** The name of the screen. */
    open val title: CharSequence?
        get() = null

    /** The menu resource for the app bar; null for none. */
    open val toolbarMenuResId: Int?
        get() = null

    /** The activity's app bar. */
    val appBar: AppBar
        get() = requireActivity().findViewById<AppBar>(AppResources.ViewIds.appBar)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decided once at creation, so a subclass whose toolbarMenuResId becomes non-null later
        // gets no options menu.
        setHasOptionsMenu(toolbarMenuResId != null)
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutResId, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarMenuResId?.let {
            inflater.inflate(it, menu)
            onConfigureMenu(menu)
        }
    }

    /** Called once the menu is in the app bar, to set up its items. */
    protected open fun onConfigureMenu(menu: Menu) {
    }

    /**
     * Searches the current view on every call, so it returns null before the view exists and after
     * it is destroyed.
     */
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Nothing is cached here, so by default there is nothing to clear.
     */
    open fun clearViewCache() {
    }
}
