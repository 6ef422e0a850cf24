/*
 * Binds each DeviceOverviewBodyItem variant to its own row view in a RecyclerView. Each subclass's
 * bindTo casts the item to its matching variant, returns early on a mismatch, and sets the row
 * text through the shared resolvedMarkdownWithParamIds extension. The two clickable holders also
 * keep one click-collection Job in a CoroutineScope passed in from outside. The three text-only
 * holders instead clear any click listener left on a reused root view.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptionlinkBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptiontextBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodyDescriptiontitleBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodySectionactionBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDeviceoverviewbodySectiontitleBinding
import com.meldalio.resources.tools.ResourceProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sealed, so the only holder kinds are the five nested classes below.
 */
sealed class DeviceOverviewBodyItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The default does nothing. Each subclass overrides it and ignores items of any other variant.
     */
    open fun bindTo(bodyItem: DeviceOverviewBodyItem) {}

    /**
     * Resolves both the text and its format arguments from string resource ids. If textFormatArgs
     * is empty, getMarkdown receives no format arguments.
     */
    internal fun ResourceProvider.resolvedMarkdownWithParamIds(@StringRes text: Int, @StringRes textFormatArgs: List<Int>): CharSequence {
        // For textFormatArgs [idA, idB], this builds a two-element array [getString(idA),
        // getString(idB)]. The spread then passes those two strings to getMarkdown as separate
        // varargs.
        val resolvedArgs = textFormatArgs.map { getString(it) }.toTypedArray()
        return getMarkdown(text, *resolvedArgs)
    }

    class SectionTitleViewHolder(
        private val binding: ViewItemDeviceoverviewbodySectiontitleBinding,
        private val resourceProvider: ResourceProvider,
    ) : DeviceOverviewBodyItemViewHolder(binding.root) {

        override fun bindTo(bodyItem: DeviceOverviewBodyItem) {
            // A mismatched item returns before anything is written, so the row keeps whatever it
            // showed from its previous bind.
            val sectionTitle = bodyItem as? DeviceOverviewBodyItem.SectionTitle ?: return
            binding.primaryText.text = resourceProvider.resolvedMarkdownWithParamIds(
                text = sectionTitle.text,
                textFormatArgs = sectionTitle.textFormatArgs,
            )
            // Ensures no previously set click listener is still present
            binding.root.setOnClickListener(null)
        }
    }

    class SectionActionViewHolder(
        private val binding: ViewItemDeviceoverviewbodySectionactionBinding,
        private val resourceProvider: ResourceProvider,
        private val viewScope: CoroutineScope
    ) : DeviceOverviewBodyItemViewHolder(binding.root) {

        /**
         * Holds the collector from the latest bind so the next bind can cancel it. It stays null
         * until the first bind.
         */
        private var clickJob: Job? = null

        override fun bindTo(bodyItem: DeviceOverviewBodyItem) {
            val sectionAction = bodyItem as? DeviceOverviewBodyItem.SectionAction ?: return
            // Each bind starts a new click collection in viewScope, which ends when the holder is
            // bound again or that scope is cancelled. The taps pass through throttledClicks before
            // reaching clickAction.
            clickJob?.cancel()
            // Each collector captures the sectionAction from its own bind. Cancelling the old Job
            // first means taps on a recycled row reach only the current item's clickAction, not an
            // earlier one.
            clickJob = binding.root.throttledClicks().onEach {
                sectionAction.clickAction()
            }.launchIn(viewScope)
            binding.primaryText.text = resourceProvider.resolvedMarkdownWithParamIds(
                text = sectionAction.text,
                textFormatArgs = sectionAction.textFormatArgs,
            )
            // startIcon and endIcon are drawable resource ids, and both are set again on every
            // bind. This overwrites the icons from the previous item.
            binding.startIcon.setImageResource(sectionAction.startIcon)
            binding.endIcon.setImageResource(sectionAction.endIcon)
        }
    }

    class DescriptionTitleViewHolder(
        private val binding: ViewItemDeviceoverviewbodyDescriptiontitleBinding,
        private val resourceProvider: ResourceProvider,
    ) : DeviceOverviewBodyItemViewHolder(binding.root) {

        override fun bindTo(bodyItem: DeviceOverviewBodyItem) {
            val descriptionTitle = bodyItem as? DeviceOverviewBodyItem.DescriptionTitle ?: return
            binding.primaryText.text = resourceProvider.resolvedMarkdownWithParamIds(
                text = descriptionTitle.text,
                textFormatArgs = descriptionTitle.textFormatArgs,
            )
            // Ensures no previously set click listener is still present
            binding.root.setOnClickListener(null)
        }
    }

    class DescriptionTextViewHolder(
        private val binding: ViewItemDeviceoverviewbodyDescriptiontextBinding,
        private val resourceProvider: ResourceProvider,
    ) : DeviceOverviewBodyItemViewHolder(binding.root) {

        override fun bindTo(bodyItem: DeviceOverviewBodyItem) {
            val descriptionText = bodyItem as? DeviceOverviewBodyItem.DescriptionText ?: return
            binding.primaryText.text = resourceProvider.resolvedMarkdownWithParamIds(
                text = descriptionText.text,
                textFormatArgs = descriptionText.textFormatArgs,
            )
            // Ensures no previously set click listener is still present
            binding.root.setOnClickListener(null)
        }
    }

    class DescriptionLinkViewHolder(
        private val binding: ViewItemDeviceoverviewbodyDescriptionlinkBinding,
        private val resourceProvider: ResourceProvider,
        private val viewScope: CoroutineScope
    ) : DeviceOverviewBodyItemViewHolder(binding.root) {

        /**
         * Works the same as the Job in SectionActionViewHolder: one live collector per holder,
         * replaced on every bind.
         */
        private var clickJob: Job? = null

        override fun bindTo(bodyItem: DeviceOverviewBodyItem) {
            val descriptionLink = bodyItem as? DeviceOverviewBodyItem.DescriptionLink ?: return
            // Each bind starts a new click collection in viewScope, which ends when the holder is
            // bound again or that scope is cancelled. The taps pass through throttledClicks before
            // reaching clickAction.
            clickJob?.cancel()
            // The listener is attached to the whole row root, not to primaryText. A tap anywhere
            // on the row therefore runs the current descriptionLink's clickAction.
            clickJob = binding.root.throttledClicks().onEach {
                descriptionLink.clickAction()
            }.launchIn(viewScope)
            // Only the text is bound here. Unlike SectionActionViewHolder, this row has no icons
            // to refresh.
            binding.primaryText.text = resourceProvider.resolvedMarkdownWithParamIds(
                text = descriptionLink.text,
                textFormatArgs = descriptionLink.textFormatArgs,
            )
        }
    }
}
