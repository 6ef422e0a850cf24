/*
 * Holds and binds the views for the two row kinds. A header only sets its title from a string
 * resource. An item holder resolves two colors and configures its tile's progress wheel once, when
 * it is created. On every bind it resets the text, visibility, images and click listener from the
 * item's container, using the pro flag and callback the adapter supplies.
 */
package com.meldalio.logbook.feature.challenges.list

import android.util.TypedValue

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.feature.challenges.challengeImageUrl
import com.meldalio.logbook.feature.challenges.sponsorImageUrl
import com.meldalio.logbook.feature.challenges.databinding.ItemChallengeBinding
import com.meldalio.logbook.feature.challenges.databinding.ItemChallengeHeaderBinding
import com.meldalio.logbook.feature.challenges.view.ChallengeTileView
import com.meldalio.logbook.feature.challenges.view.apply
import com.meldalio.logbook.feature.challenges.view.setChallengeProgressFrom
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.setOnThrottledClickListener

import androidx.viewbinding.ViewBinding

sealed class ChallengeListViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class Header(private val binding: ItemChallengeHeaderBinding) : ChallengeListViewHolder(binding) {
        fun bind(item: ChallengeListItem.Header) {
            binding.challengeHeaderTextView.setText(item.titleResource)
        }
    }

    class Item(
        private val binding: ItemChallengeBinding,
        private val imageLoader: ImageLoader
    ): ChallengeListViewHolder(binding) {

        private val myTwilight = itemView.context.getColor(R.color.mytwilight)
        private val myBrandDark = itemView.context.getColor(R.color.mybranddark)

        /**
         * Runs once per holder, because recycled holders keep their tile view and bind never
         * repeats this setup.
         */
        init {
            binding.tileView.setup()
        }

        fun bind(
            item: ChallengeListItem.Item,
            isPro: Boolean,
            onItemClicked: (ChallengeListItem.Item) -> Unit
        ) {
            binding.run {
                val container = item.container
                // The listener is replaced on each bind so that it reports the item currently
                // shown, not one from an earlier position.
                root.setOnThrottledClickListener { onItemClicked(item) }

                val runningChallenge = container.runningChallenge

                titleTextView.text = container.configuration.title
                // A running challenge gets the twilight title color; any other challenge gets
                // brand dark.
                titleTextView.setTextColor(if (runningChallenge != null) myTwilight else myBrandDark)

                // The description shows only when no challenge is running and a description
                // exists. The text is still assigned even when it is null, so a recycled row
                // doesn't keep the old text.
                binding.descriptionTextView.isVisible = runningChallenge == null && container.configuration.descriptionWithoutTasks != null
                binding.descriptionTextView.text = container.configuration.descriptionWithoutTasks

                val sponsorImageUrl = container.sponsorImageUrl
                sponsorImageView.isVisible = sponsorImageUrl != null
                // With no sponsor URL, the view is hidden but no load happens, so it may still
                // hold an earlier image out of sight.
                sponsorImageUrl?.let { imageLoader.loadInto(it, sponsorImageView) }

                // A null isProOnly counts as false. The lock icon appears only for pro-only
                // challenges when the user is not pro.
                val isProOnly = container.configuration.isProOnly ?: false
                proImageView.isVisible = isProOnly && !isPro

                activeProgressView.isVisible = runningChallenge != null
                // Receives null progress when nothing is running, while the view is hidden.
                activeProgressView.setChallengeProgressFrom(runningChallenge?.progress)

                tileView.apply(item.container, item.challengeState)
                container.challengeImageUrl?.let { imageLoader.loadInto(it, tileView.iconImageView) }
            }
        }

        private fun ChallengeTileView.setup() = progressWheel.run {
            // Converts 3 dp to pixels and truncates: density 2.0 gives 6 px, and density 2.625
            // gives 7.875, which becomes 7 px. The same width is used for both rim and bar.
            val dpToPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                resources.displayMetrics
            ).toInt()
            setRimWidth(dpToPx)
            setBarWidth(dpToPx)
            // The icon is drawn at 90% of its size inside the tile.
            iconImageView.scaleX = 0.9f
            iconImageView.scaleY = 0.9f
        }

    }
}
