/*
 * Base fragment that shows section tiles of type T in a grid and hands taps to a
 * SectionsPresenter. When the view is created it sets up the RecyclerView with spacing, a grid
 * layout and the shared adapter. It asks the presenter to load only when the adapter holds
 * nothing. The presenter answers through showSections. Each tap reaches presenter.selectSection
 * through a lambda passed from the adapter into every holder. Subclasses fix T, and the adapter
 * outlives each view, so onDestroyView detaches it from the RecyclerView.
 */
package es.velvevel.app.ui.home

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import es.velvevel.app.AppResources
import es.velvevel.app.R
import es.velvevel.app.model.SectionTile
import es.velvevel.app.alerts.presenter.SectionsPresenter
import es.velvevel.app.alerts.presenter.SectionsView
import es.velvevel.app.di.PresenterFragment
import es.velvevel.app.widget.adapter.BaseListAdapter
import es.velvevel.app.widget.adapter.BaseViewHolder
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration

abstract class SectionsFragment<T : SectionTile> : PresenterFragment<SectionsPresenter<T>>(), SectionsView<T> {

    /**
     * The adapter is created once per fragment and reused when the view is recreated. presenter is
     * read only when a tile is tapped.
     */
    private val adapter: SectionsAdapter<T> by lazy {
        SectionsAdapter<T>({ section -> presenter.selectSection(section) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One column count feeds both the decoration and the layout manager, so spacing matches
        // the span; with 3 columns, for example, both split each row into 3.
        val columns = resources.getInteger(R.integer.sections_grid_span)
        val spacing = resources.getDimensionPixelSize(R.dimen.sections_grid_padding)

        view.findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)!!.addItemDecoration(GridSpacingItemDecoration(spacing, columns))
        view.findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)!!.layoutManager = GridLayoutManager(this.requireContext(), columns)
        view.findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)!!.adapter = adapter
        // Sections are requested only while nothing has been loaded yet
        if (adapter.isEmpty()) presenter.loadSections()
    }

    override fun showSections(list: List<T>) {
        // The list is added to the items already held rather than replacing them.
        adapter.addAll(list)
    }

    // The kept adapter lets go of the list whose view is destroyed.
    override fun onDestroyView() {
        view!!.findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)!!.adapter = null
        super.onDestroyView()
    }

    /**
     * createItemViewHolder passes its viewType in as layoutResId.
     */
    private class SectionButtonHolder<T : SectionTile>(parent: ViewGroup, layoutResId: Int, listener: ((T) -> Unit)) :
            BaseViewHolder<T>(parent, layoutResId) {
        /**
         * The view lookup runs on first bind and throws if the layout lacks sectionImage.
         */
        private val image: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.sectionImage)!!
        }
        private val button: TextView by lazy {
            itemView.findViewById<TextView>(R.id.sectionButton)!!
        }

        init {
            // Taps made before any item is bound do nothing, because item is still null then.
            itemView.setOnClickListener { item?.let { listener(it) } }
        }

        override fun bind(item: T, position: Int) {
            super.bind(item, position)

            image.setImageResource(item.iconRes)
            // The title is lowercased with the default locale.
            button.text = context.resources.getString(item.titleRes).toLowerCase()
        }
    }

    private class SectionsAdapter<T : SectionTile>(private val onSectionClick: ((T) -> Unit)) : BaseListAdapter<T>(mutableListOf()) {

        /**
         * Every tile uses the same layout.
         */
        override fun getLayoutRes(item: T, position: Int) = R.layout.grid_item_section_button

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = SectionButtonHolder<T>(parent, viewType, onSectionClick)
    }

    /**
     * This layout must contain the RecyclerView id that onViewCreated looks up.
     */
    override val layoutResId = R.layout.fragment_sections
}
