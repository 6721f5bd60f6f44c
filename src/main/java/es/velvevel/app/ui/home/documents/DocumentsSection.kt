/*
 * Hosts the document tabs: it inflates a tab row into the activity's shared app bar, links it to
 * the layout's pager and fills the pager with one page per title in the documents tab array. Each
 * page is built from the DocumentType at the same index. The pager opens at the section index from
 * the arguments, and the tab row is taken out of the app bar again when the view is destroyed.
 */
package es.velvevel.app.ui.home.documents

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import es.velvevel.app.AppResources.ViewIds
import es.velvevel.app.R
import es.velvevel.app.alerts.presenter.sections.DocumentType
import es.velvevel.app.extensions.ViewUtils
import es.velvevel.app.di.AppBarFragment
import es.velvevel.app.widget.AppBar

/**
 * [DocumentsSection] is just a wrapper for document sections where dynamically [DocumentsSectionFragment]
 * is built and used to show sections.
 */
class DocumentsSection : AppBarFragment() {

    @LayoutRes
    override val layoutResId = R.layout.fragment_documents

    @StringRes
    override val titleResId = R.string.da_upm_section_docs

    /**
     * The page count is this array's length, so the array must not have more entries than
     * DocumentType has values.
     */
    private val titles by lazy { resources.getStringArray(R.array.documents_tabs) }

    /**
     * Read on first use; the !! throws if the fragment was created without an arguments bundle.
     */
    private val selectedSection by lazy { arguments!!.getInt("ARG_SELECTED_SECTION") }

    private lateinit var tabs: TabLayout

    // Called once the fragment view has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireActivity()
        val appBar = ctx.findViewById<AppBar>(ViewIds.appBar)!!

        tabs = ViewUtils.inflate(appBar, R.layout.component_tabs, false) as TabLayout

        val viewPager = view.findViewById<ViewPager>(ViewIds.viewPager)!!
        // The tab row is linked before the adapter exists; it builds its tabs once the adapter is
        // set below.
        tabs.setupWithViewPager(viewPager)

        appBar.addView(tabs)

        viewPager.setPageMargin(resources.getDimensionPixelSize(R.dimen.content_padding))
        viewPager.setAdapter(object : FragmentStatePagerAdapter(childFragmentManager) {
            // Page fragment at the given position
            override fun getItem(position: Int): Fragment = createFragment(position)

            // Number of pages
            override fun getCount() = titles.size

            // Tab title of the given page
            override fun getPageTitle(position: Int): CharSequence = getTitleAt(position)

            fun createFragment(position: Int): DocumentsSectionFragment {
                // Positions follow enum order, e.g. position 1 gives the second DocumentType
                // value, so the titles array must list sections in that same order.
                return DocumentsSectionFactoryKt.createSectionFragment(DocumentType.values()[position])
            }

            fun getTitleAt(position: Int): String {
                return titles[position]
            }
        })

        // Jump to the requested section without animation
        viewPager.setCurrentItem(selectedSection, false)
    }

    // Takes the tabs out of the shared app bar when the view goes away
    override fun onDestroyView() {
        super.onDestroyView()
        val ctx = requireActivity()
        val appBar = ctx.findViewById<AppBar>(ViewIds.appBar)!!
        // Needed because onViewCreated inflates a fresh tab row each time; without this, every
        // view recreation would stack another row in the shared app bar.
        appBar.removeView(tabs)
    }
}
