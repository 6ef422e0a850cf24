/*
 * Shows a mixed list of insulin brand rows and category header rows, and reports a tap on a brand
 * row as that row's InsulinType. For each position, getItemViewType maps the item's subtype to a
 * layout id. onCreateViewHolder inflates the matching binding for that id, and onBindViewHolder
 * casts the item to the subtype its holder expects. List updates go through ListAdapter, which
 * uses the companion's diff callback. Both holders turn string resources into text through the
 * ResourceProvider given at construction.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.InsulinBrandAdapterItem
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.ItemInsulinBrandBinding
import com.meldalio.logbook.feature.pen.generic.ui.databinding.ItemInsulinCategoryBinding
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.InsulinBrandAdapter.InsulinBrandAdapterItemViewHolder
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.InsulinBrandAdapter.InsulinBrandAdapterItemViewHolder.InsulinBrandViewHolder
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.InsulinBrandAdapter.InsulinBrandAdapterItemViewHolder.InsulinCategoryHeaderViewHolder
import com.meldalio.resources.tools.ResourceProvider

class InsulinBrandAdapter(
    private val resourceProvider: ResourceProvider,
    private val onInsulinBrandClicked: (InsulinType) -> Unit,
) : ListAdapter<InsulinBrandAdapterItem, InsulinBrandAdapterItemViewHolder>(diffItemCallback) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder must branch on these
     * same two ids. The when needs no else only because it covers every item subtype, so a new
     * subtype needs a branch here and in the two methods below.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is InsulinBrandAdapterItem.InsulinBrandItem -> R.layout.item_insulin_brand
            is InsulinBrandAdapterItem.InsulinCategoryHeaderItem -> R.layout.item_insulin_category
        }
    }

    /**
     * The casts hold because the view type chosen for this position decided the holder class. An
     * item of the other subtype reaching a holder would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: InsulinBrandAdapterItemViewHolder, position: Int) {
        when (holder) {
            is InsulinBrandViewHolder -> holder.bindTo(getItem(position) as InsulinBrandAdapterItem.InsulinBrandItem)
            is InsulinCategoryHeaderViewHolder -> holder.bindTo(getItem(position) as InsulinBrandAdapterItem.InsulinCategoryHeaderItem)
        }
    }

    /**
     * Only the two ids returned by getItemViewType are accepted; any other view type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InsulinBrandAdapterItemViewHolder = when (viewType) {
        R.layout.item_insulin_brand ->
            InsulinBrandViewHolder(
                ItemInsulinBrandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                resourceProvider,
                onInsulinBrandClicked,
            )
        R.layout.item_insulin_category -> {
            InsulinCategoryHeaderViewHolder(
                ItemInsulinCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                resourceProvider,
            )
        }

        else -> throw IllegalArgumentException("View type $viewType is not supported")
    }

    /**
     * Being sealed lets onBindViewHolder's when name both holder classes, and each binding's root
     * becomes the item view.
     */
    sealed class InsulinBrandAdapterItemViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        class InsulinCategoryHeaderViewHolder(
            private val binding: ItemInsulinCategoryBinding,
            private val resourceProvider: ResourceProvider,
        ) : InsulinBrandAdapterItemViewHolder(binding) {

            fun bindTo(header: InsulinBrandAdapterItem.InsulinCategoryHeaderItem) {
                // Only the name resource of the header is used; the header row has no click
                // handling.
                binding.insulinCategoryHeader.text = resourceProvider.getString(header.nameRes)
            }

        }
        class InsulinBrandViewHolder(
            private val binding: ItemInsulinBrandBinding,
            private val resourceProvider: ResourceProvider,
            private val onInsulinBrandClicked: (InsulinType) -> Unit,
        ) : InsulinBrandAdapterItemViewHolder(binding) {

            /**
             * Runs on every bind, so the tint, the text and the click listener are all replaced
             * each time. A recycled row therefore reports the insulin type of the item last bound
             * to it.
             */
            fun bindTo(insulinBrandItem: InsulinBrandAdapterItem.InsulinBrandItem) {
                binding.circleIcon.tint(insulinBrandItem.colorRes)
                binding.name.text = resourceProvider.getString(insulinBrandItem.nameRes)

                // Items without an insulin type are not clickable in effect
                binding.root.setOnClickListener { insulinBrandItem.insulinType?.let { onInsulinBrandClicked(it) } }
            }
        }
    }

    companion object {
        /**
         * Both checks compare whole items with equals, so an item whose fields change is treated
         * as one item removed and another inserted rather than as the same item updated in place.
         */
        private val diffItemCallback = object : DiffUtil.ItemCallback<InsulinBrandAdapterItem>() {
            override fun areItemsTheSame(
                oldItem: InsulinBrandAdapterItem,
                newItem: InsulinBrandAdapterItem,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InsulinBrandAdapterItem,
                newItem: InsulinBrandAdapterItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
