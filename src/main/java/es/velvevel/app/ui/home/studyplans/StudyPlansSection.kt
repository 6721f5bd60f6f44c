/*
 * Hosts the study plans section: a ViewPager of child fragments, with its tab strip placed in the
 * activity's shared app bar. Page titles come from a string array. Page 0 shows degree plans and
 * every other page shows master plans. The strip is added when the view is created and removed
 * when it is destroyed.
 */
package es.velvevel.app.ui.home.studyplans

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import es.velvevel.app.AppResources.ViewIds
import es.velvevel.app.R
import es.velvevel.app.di.AppBarFragment
import es.velvevel.app.extensions.ViewUtils
import es.velvevel.app.widget.AppBar

class StudyPlansSection : AppBarFragment() {

    /**
     * Read on first use by the pager adapter; its length sets the page count.
     */
    private val titles: Array<String> by lazy { resources.getStringArray(R.array.study_plans_tabs) }
    /**
     * Set in onViewCreated and used again in onDestroyView, so the same strip is the one removed.
     */
    private lateinit var tabs: TabLayout

    override val titleResId: Int? = R.string.upm_section_study_plans

    override val layoutResId = R.layout.fragment_study_plans

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab strip lives in the activity's app bar, not in this fragment's layout
        tabs = ViewUtils.inflate(requireActivity().findViewById<AppBar>(ViewIds.appBar)!!,
                R.layout.component_tabs, false) as TabLayout
        // The adapter is set further down; TabLayout follows adapter changes on this pager and
        // builds its tabs from getPageTitle then.
        tabs.setupWithViewPager(view.findViewById(ViewIds.viewPager))

        // Inflated with attachToRoot false so the cast gets the TabLayout itself; it is attached
        // to the app bar only here.
        requireActivity().findViewById<AppBar>(ViewIds.appBar)!!.addView(tabs)

        view.findViewById<ViewPager>(ViewIds.viewPager)!!.pageMargin = resources.getDimensionPixelSize(R.dimen.content_padding)

        // Pages go through childFragmentManager because they are nested inside this fragment.
        view.findViewById<ViewPager>(ViewIds.viewPager)!!.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            // FragmentPagerAdapter calls this only for a position whose fragment the child manager
            // does not already hold, so pages are not rebuilt on every swipe.
            override fun getItem(position: Int) = createPage(position)
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
        }
    }

    /**
     * Tab count comes from the titles array, so every position past 0 gets a MasterStudyPlansFragment.
     */
    private fun createPage(position: Int): Fragment {
        return when (position) {
            0 -> DegreeStudyPlansFragment()
            else -> MasterStudyPlansFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The app bar outlives this view, so the strip must be removed here or a second one piles
        // up when the view is recreated.
        requireActivity().findViewById<AppBar>(ViewIds.appBar)!!.removeView(tabs)
    }
}
