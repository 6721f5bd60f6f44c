/*
 * Base activity whose presenter is created right after the superclass onCreate and unbound in
 * onDestroy, before the superclass teardown runs.
 */
package es.velvevel.app.di

import android.os.Bundle
import com.github.salomonbrys.kodein.conf.KodeinGlobalAware
import es.velvevel.app.mvp.ViewLifecycle

/**
 * Base of the activities with a presenter, which they look up in the global Kodein (kodein). The
 * presenter lives from onCreate to onDestroy.
 */
abstract class PresenterActivity : ThemedActivity(), KodeinGlobalAware {

    private var currentPresenter: ViewLifecycle<*>? = null

    /** Throws before onCreate. */
    val presenter: ViewLifecycle<*>
        get() = currentPresenter ?: throw IllegalStateException("createPresenter not called")

    abstract fun createPresenter(): ViewLifecycle<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate, so createPresenter runs once ThemedActivity has set up the
        // window.
        currentPresenter = createPresenter()
    }

    override fun onDestroy() {
        // Null only if createPresenter was never reached; in that case nothing is unbound.
        currentPresenter?.unbind()
        super.onDestroy()
    }
}
