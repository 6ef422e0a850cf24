/*
 * Renders one TestSection as a header with one row per item, rebuilt in itemsLayout on every bind.
 * Both item kinds use the click row layout. Click items run their callback against the parent
 * fragment. GoToDestination items dispatch a GoTo action to that fragment's view model.
 */
package com.meldalio.logbook.feature.testsection

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.databinding.ItemTestSectionBinding
import com.meldalio.logbook.feature.testsection.databinding.ItemTestSectionClickBinding
import com.meldalio.resources.tools.setOnThrottledClickListener

class TestSectionViewHolder(
    private val binding: ItemTestSectionBinding,
    private val parentFragment: TestSectionFragment,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder from the item view's context and reused for every row inflated
     * across binds.
     */
    private val layoutInflater = LayoutInflater.from(itemView.context)

    fun bind(section: TestSection) = bind(binding, section)

    private fun bind(binding: ItemTestSectionBinding, section: TestSection) {
        binding.headerTextView.text = section.title

        // A recycled holder still holds its previous section's rows, so clearing first prevents
        // rows from piling up.
        binding.itemsLayout.removeAllViews()

        section.items.forEach { item ->
            when (item) {
                is TestSection.Item.Click -> {
                    // Inflated without a parent, then attached by addView below.
                    val itemBinding = ItemTestSectionClickBinding.inflate(layoutInflater)
                    bind(itemBinding, item)
                    binding.itemsLayout.addView(itemBinding.root)
                }

                is TestSection.Item.GoToDestination -> {
                    val itemBinding = ItemTestSectionClickBinding.inflate(layoutInflater)
                    bind(itemBinding, item)
                    binding.itemsLayout.addView(itemBinding.root)
                }
            }
        }
    }

    private fun bind(binding: ItemTestSectionClickBinding, item: TestSection.Item.Click) {
        binding.labelTextView.text = item.label

        binding.valueTextView.apply {
            // A null value hides the view with GONE so it takes no space. Any non-null value shows
            // it, even an empty one.
            visibility = if (item.value != null) View.VISIBLE else View.GONE
            text = item.value
        }

        binding.root.setOnThrottledClickListener {
            // The callback receives the hosting fragment, so item code can act on it directly.
            item.onClick.invoke(parentFragment)
        }
    }

    private fun bind(binding: ItemTestSectionClickBinding, item: TestSection.Item.GoToDestination) {
        binding.labelTextView.text = item.label

        binding.valueTextView.apply {
            visibility = if (item.value != null) View.VISIBLE else View.GONE
            text = item.value
        }

        binding.root.setOnThrottledClickListener {
            // Wraps the item's target in a GoTo action for the view model rather than navigating
            // from the holder.
            parentFragment.viewModel.dispatch(TestSectionViewModel.Action.GoTo(item.onClickGoTo))
        }
    }
}
