/*
 * Ties the presenter to the fragment's view rather than to the fragment. Each onViewCreated
 * creates a new presenter and each onDestroyView unbinds and drops it. A fragment whose view is
 * rebuilt, for example after the back stack, therefore gets a fresh presenter every time.
 */
package es.velvevel.app.di

import android.os.Bundle
import android.view.View
import es.velvevel.app.mvp.ViewLifecycle

/**
 * Base of the screens with a presenter: the presenter lives from the view's creation to its
 * destruction.
 */
abstract class PresenterFragment<P : ViewLifecycle<*>> : AppBarFragment() {

    private var currentPresenter: P? = null

    /** Throws until the view is created. */
    val presenter: P
        get() = currentPresenter ?: throw IllegalStateException("createPresenter not called")

    /** Creates the presenter for a new view, with this screen as its view. */
    abstract fun createPresenter(): P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so code reached from there can already read presenter.
        currentPresenter = createPresenter()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView. An override of clearSubscriptions that skips super
        // leaves the presenter bound and still set.
        clearSubscriptions()
    }

    /** Unbinds the presenter from the destroyed view. */
    open fun clearSubscriptions() {
        // Throws IllegalStateException through the presenter getter if no presenter was ever
        // created.
        presenter.unbind()
        currentPresenter = null
    }
}
