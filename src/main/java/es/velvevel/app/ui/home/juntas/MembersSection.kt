/*
 * Shows the members tabs: a tab row is inflated into the activity's shared app bar and linked to a
 * pager with one page per members tab title. Position 0 shows JrMembersFragment and any later
 * position shows JdMembersFragment. The tab row is added when the view is created and removed when
 * it is destroyed, so the shared app bar holds it only while this view exists.
 */
package es.velvevel.app.ui.home.juntas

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
import es.velvevel.app.extensions.ViewUtils
import es.velvevel.app.di.AppBarFragment
import es.velvevel.app.widget.AppBar

class MembersSection : AppBarFragment() {

    @LayoutRes
    override val layoutResId = R.layout.fragment_da_upm_members

    @StringRes
    override val titleResId = R.string.da_upm_section_members

    /**
     * The page count comes from this array's length; each title is shown on the page at the same
     * index.
     */
    private val titles by lazy { resources.getStringArray(R.array.da_upm_members_tabs) }

    private lateinit var tabs: TabLayout

    // Called once the fragment view has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireActivity()
        val appBar = ctx.findViewById<AppBar>(ViewIds.appBar)!!

        tabs = ViewUtils.inflate(appBar, R.layout.component_tabs, false) as TabLayout

        val viewPager = view.findViewById<ViewPager>(ViewIds.viewPager)!!
        tabs.setupWithViewPager(viewPager)

        appBar.addView(tabs)

        viewPager.setPageMargin(resources.getDimensionPixelSize(R.dimen.content_padding))
        // The state adapter keeps only nearby pages alive and saves the state of the others, which
        // live under this fragment's child fragment manager.
        viewPager.setAdapter(object : FragmentStatePagerAdapter(childFragmentManager) {
            // Page fragment at the given position
            override fun getItem(position: Int): Fragment = createFragment(position)

            // Number of pages
            override fun getCount() = titles.size

            // Tab title of the given page
            override fun getPageTitle(position: Int): CharSequence = getTitleAt(position)

            // Any position other than 0 falls to JdMembersFragment, so a third title would show a
            // second JdMembersFragment page.
            fun createFragment(position: Int) = when (position) {
                0 -> JrMembersFragment()
                else -> JdMembersFragment()
            }

            fun getTitleAt(position: Int): String {
                return titles[position]
            }
        })
    }

    // Takes the tabs out of the shared app bar when the view goes away
    override fun onDestroyView() {
        super.onDestroyView()
        val ctx = requireActivity()
        val appBar = ctx.findViewById<AppBar>(ViewIds.appBar)!!
        // Pairs with the addView in onViewCreated; leaving it out would stack a new tab row in the
        // app bar on every view recreation.
        appBar.removeView(tabs)
    }
}
