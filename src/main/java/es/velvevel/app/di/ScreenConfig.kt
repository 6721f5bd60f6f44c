/*
 * A screen's contract, with defaults routed through ScreenConfigDefaults, whose @JvmStatic methods
 * let Java implementers get the same behavior. By default a screen has no title, so hasTitle() is
 * false, and it resolves dependencies from Kodein.global. Only layoutResId has no default.
 */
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
    val titleResId: Int?
        get() = ScreenConfigDefaults.defaultTitleResId(this)

    /** Whether the screen gives a title (titleResId). */
    fun hasTitle(): Boolean = titleResId != null

    /**
     * Overrides KodeinGlobalAware's kodein, so an implementer can supply a different container.
     */
    override val kodein: Kodein get() = ScreenConfigDefaults.defaultComponent(this)

    /**
     * Both defaults return the same value whatever screen is passed in.
     */
    object ScreenConfigDefaults {
        @JvmStatic
        fun defaultTitleResId(config: ScreenConfig): Int? = null

        @JvmStatic
        fun defaultComponent(config: ScreenConfig): Kodein = Kodein.global
    }
}
