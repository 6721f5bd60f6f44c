package es.velvevel.app.di

import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.conf.KodeinGlobalAware
import com.github.salomonbrys.kodein.conf.global

/**
 * What a screen tells its activity: the layout it shows, the title for the app bar, and the
 * Kodein it looks its dependencies up in (kodein, the global Kodein unless the screen says other).
 */
interface ScreenConfig : KodeinGlobalAware {

    @get:LayoutRes
    val layoutResId: Int

    /** The title of the screen for the app bar; null shows the app's image instead. */
    @get:StringRes
    val menuResId: Int?
        get() = ScreenConfigDefaults.defaultMenuResId(this)

    /** Whether the screen gives a title (menuResId). */
    fun hasMenu(): Boolean = menuResId != null

    override val kodein: Kodein get() = ScreenConfigDefaults.defaultComponent(this)

    object ScreenConfigDefaults {
        @JvmStatic
        fun defaultMenuResId(config: ScreenConfig): Int? = null

        @JvmStatic
        fun defaultComponent(config: ScreenConfig): Kodein = Kodein.global
    }
}
