package es.velvevel.app.di

import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import com.github.a.a.c.c_2
import com.github.a.a.d_2

/**
 * What a screen tells its activity: the layout it shows, the title for the app bar, and the
 * Kodein it looks its dependencies up in (k_(), the global Kodein unless the screen says other).
 */
interface ScreenConfig : c_2 {

    @get:LayoutRes
    val layoutResId: Int

    /** The title of the screen for the app bar; null shows the app's image instead. */
    @get:StringRes
    val menuResId: Int?
        get() = ScreenConfigDefaults.defaultMenuResId(this)

    /** Whether the screen gives a title (menuResId). */
    fun hasMenu(): Boolean = menuResId != null

    override fun k_(): d_2 = ScreenConfigDefaults.defaultComponent(this)

    object ScreenConfigDefaults {
        @JvmStatic
        fun defaultMenuResId(config: ScreenConfig): Int? = null

        @JvmStatic
        fun defaultComponent(config: ScreenConfig): d_2 = c_2.a_2.a(config)
    }
}
