/*
 * Hosts a two-tab pager for adding data points, one tab for single entries and one for bulk
 * entries. onCreate injects dependencies through the section injector, and onViewCreated then
 * attaches a PageAdapter to the pager and links it to the tab layout. The Page enum decides the
 * tab count, the tab labels, the item ids and which child fragment each position builds. The
 * companion object exposes the fragment as a navigation destination whose Args carry an onFinished
 * callback.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentAddDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment

class AddDataPointFragment : Fragment(R.layout.fragment_add_data_point) {

    /// Creation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)
    }

    /// Views

    private val binding by viewBinding(FragmentAddDataPointBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.let {
            // The adapter is built here, not in onCreate, because its constructor reads
            // viewLifecycleOwner, which Android only provides once the view exists.
            it.adapter = PageAdapter(this)
            // attach() is what fills the tabs; each label is the enum constant's name, so position
            // 1 shows "Bulk".
            TabLayoutMediator(
                binding.tabLayout, it
            ) { tab, position -> tab.text = Page.entries[position].name }.attach()
        }
    }

    /// Destination

    data class Args(val onFinished: () -> Unit) : DestinationArgs

    companion object : Destination<Args> by Destination(AddDataPointFragment::class, true)

    /// Inner types

    enum class Page {
        Single,
        Bulk
    }

    /**
     * Pages are owned by the child fragment manager and the view lifecycle, so they are torn down
     * and restored with this fragment's view.
     */
    class PageAdapter(fragment: Fragment) :
        FragmentStateAdapter(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner.lifecycle,
        ) {

        override fun getItemCount() = Page.entries.size

        /**
         * The ordinal equals the position (Single is 0, Bulk is 1), so these ids stay inside
         * FragmentStateAdapter's default 0-until-count range used by containsItem.
         */
        override fun getItemId(position: Int): Long {
            return Page.entries[position].ordinal.toLong()
        }

        override fun createFragment(position: Int): Fragment {
            val page = Page.entries[position]
            // The when is exhaustive over Page, so a new enum entry will not compile until it gets
            // a fragment here.
            return when (page) {
                Page.Single -> AddSingleDataPointFragment()
                Page.Bulk -> AddBulkDataPointFragment()
            }
        }


    }
}
