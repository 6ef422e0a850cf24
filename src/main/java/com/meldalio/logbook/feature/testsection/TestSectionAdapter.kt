/*
 * Shows a list of TestSection values in a RecyclerView, one ItemTestSectionBinding row per
 * section, bound by TestSectionViewHolder along with the owning fragment. ListAdapter diffs each
 * submitted list against the current one using the callback below.
 */
package com.meldalio.logbook.feature.testsection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.databinding.ItemTestSectionBinding

class TestSectionAdapter(
    private val parentFragment: TestSectionFragment
) : ListAdapter<TestSection, TestSectionViewHolder>(
    object : DiffUtil.ItemCallback<TestSection>() {
        /**
         * Identity is full equality, so a section whose title or items change counts as one
         * removed item and one inserted item, not an update.
         */
        override fun areItemsTheSame(oldItem: TestSection, newItem: TestSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TestSection, newItem: TestSection): Boolean {
            return oldItem.title == newItem.title && oldItem.items == newItem.items
        }

    }
) {
    override fun onBindViewHolder(holder: TestSectionViewHolder, position: Int) {
        getItem(position).let { testSection -> holder.bind(testSection) }
    }

    // attachToParent is false because RecyclerView attaches rows itself, and viewType is ignored,
    // so every row uses this one layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemTestSectionBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let { TestSectionViewHolder(it, parentFragment) }
}
