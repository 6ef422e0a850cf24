/*
 * Shows a two-tab screen for deleting a data point, with an Id page and a Source page in a
 * ViewPager2, each hosted as a child fragment. Dependencies are injected in onCreate, before the
 * view exists. onViewCreated then sets the pager's adapter and attaches a TabLayoutMediator. The
 * Page enum's order drives each page's position, the page count, item ids and tab labels.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete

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
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDeleteDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment

class DeleteDataPointFragment : Fragment(R.layout.fragment_delete_data_point) {
    private val binding by viewBinding(FragmentDeleteDataPointBinding::bind)
    data class Args(val onFinished: () -> Unit) : DestinationArgs

    companion object : Destination<Args> by Destination(DeleteDataPointFragment::class, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.get<DawnTestSectionInjector>(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set before TabLayoutMediator.attach, which fails if the ViewPager2
        // has no adapter.
        binding.viewPager.adapter = PageAdapter(this)

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.text = Page.entries[position].name
        }.attach()
    }

    /**
     * Declaration order is page order: Id is position 0 and Source is position 1.
     */
    enum class Page {
        Id,
        Source,
    }

    /**
     * This reads viewLifecycleOwner, so it can only be built once the fragment's view exists, as
     * onViewCreated does.
     */
    class PageAdapter(fragment: Fragment) : FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle,
    ) {
        override fun createFragment(position: Int): Fragment {
            // The exhaustive when means any new Page entry needs a case here.
            return when (Page.entries[position]) {
                Page.Id -> DeleteDataPointIdFragment()
                Page.Source -> DeleteDataPointSourceFragment()
            }
        }

        override fun getItemCount(): Int {
            return Page.entries.size
        }

        /**
         * Ordinals stay within the default containsItem range of 0 to itemCount minus 1; for
         * example, Source gives 1, which is below 2.
         */
        override fun getItemId(position: Int): Long {
            return Page.entries[position].ordinal.toLong()
        }
    }
}
