/*
 * Fills one card row from its CardData. Each bind first cancels the click collectors of the
 * previous bind, then sets the title, body, image, loading state, primary button and close button,
 * and reports a display for tracked cards. Clicks come from throttled click flows launched in the
 * given scope, and every collector Job goes into clickJobs. The primary button and the whole card
 * container fire the same onClick, while regular cards can also be dismissed.
 */
package com.meldalio.ui.components.cards.viewholder

import android.content.Context
import android.text.TextUtils

import androidx.core.view.isVisible

import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.asCardContent
import com.meldalio.ui.components.cards.dismiss
import com.meldalio.ui.components.cards.databinding.CardCardBinding
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.CardType
import com.meldalio.ui.components.cards.internal.content.CardContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CardViewHolder(
    private val binding: CardCardBinding,
    private val context: Context,
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
) : BaseViewHolder<CardCardBinding>(binding) {

    companion object {
        private const val ALPHA_LOADING = .5f
        private const val ALPHA_NOT_LOADING = 1f
    }

    /**
     * Only this holder owns these jobs: setButton and setDismissAction add to the list, and the
     * start of bind empties it.
     */
    private val clickJobs = mutableListOf<Job>()

    override fun bind(card: Card) {
        // The click collectors of the previous bind are cancelled, so they don't pile up.
        clickJobs.forEach { it.cancel() }
        clickJobs.clear()
        binding.root.alpha = 1f

        val cardData = card.cardData

        setTitle(cardData)
        setContent(cardData)
        setButton(cardData)
        setDismissAction(cardData)

        // Every bind counts as one display, so binding the same card again reports it again.
        cardData.trackIfEnabled {
            displayed(it)
        }
    }

    /**
     * With a primary button, the button and the container each get a collector that tracks a click
     * and then calls onClick with a new UserActionContext. Without one, the button is hidden and
     * the container is made non-clickable, which undoes what an earlier bind set up.
     */
    private fun setButton(cardData: CardData) {
        getContent(cardData).primaryButton
            ?.let { button ->
                binding.cardPrimaryButton.isVisible = true
                binding.cardPrimaryButton.text = button.text.getText(resourceProvider)
                binding.cardPrimaryButton.setTextColor(context.getColor(button.style.textColor))
                binding.cardPrimaryButton.throttledClicks()
                    .onEach {
                        cardData.trackIfEnabled { clicked(it) }

                        button.onClick(UserActionContext())
                    }
                    .launchIn(scope)
                    .also { clickJobs += it }

                binding.cardContainer.isClickable = true
                binding.cardContainer.throttledClicks()
                    .onEach {
                        cardData.trackIfEnabled { clicked(it) }

                        button.onClick(UserActionContext())
                    }
                    .launchIn(scope)
                    .also { clickJobs += it }
            }
            ?: run {
                binding.cardPrimaryButton.isVisible = false
                binding.cardContainer.isClickable = false
            }
    }

    private fun setContent(cardData: CardData) {
        val body = getContent(cardData).body.getText(resourceProvider)
        binding.cardBodyTextView.text = body

        binding.cardBodyTextView.isVisible = body.isNotEmpty()

        // The line limit and trailing ellipsis apply only when bodyMaxLines is given; otherwise
        // those of a previous bind are cleared.
        getContent(cardData).bodyMaxLines
            ?.toInt()
            ?.let {
                // For example, a bodyMaxLines of 3 shows at most three lines and ends a longer
                // body with an ellipsis.
                binding.cardBodyTextView.maxLines = it
                binding.cardBodyTextView.ellipsize = TextUtils.TruncateAt.END
            }
            ?: run {
                binding.cardBodyTextView.maxLines = Int.MAX_VALUE
                binding.cardBodyTextView.ellipsize = null
            }

        binding.cardImage.setImage(
            context,
            getContent(cardData).image,
            resourceProvider,
        )

        // A loading card shows the indicator and dims the image to half opacity (0.5). Otherwise
        // the indicator is hidden and the image is fully opaque.
        if (getContent(cardData).isLoading) {
            binding.loadingIndicator.isVisible = true
            binding.cardImage.alpha = ALPHA_LOADING
        } else {
            binding.loadingIndicator.isVisible = false
            binding.cardImage.alpha = ALPHA_NOT_LOADING
        }
    }

    private fun setDismissAction(cardData: CardData) {
        // Permanent cards get no close button. Regular cards get one that calls dismissInternal
        // through a throttled collector kept in clickJobs.
        when (cardData.cardType) {
            CardType.PERMANENT -> binding.cardCloseButton.isVisible = false
            CardType.REGULAR -> {
                binding.cardCloseButton.isVisible = true
                binding.cardCloseButton.throttledClicks()
                    .onEach { dismissInternal(cardData) }
                    .launchIn(scope)
                    .also { clickJobs += it }
            }
        }
    }

    private fun setTitle(cardData: CardData) {
        binding.cardTitleTextView.text = cardData.cardContent.header.title.getText(resourceProvider)
        cardData.cardContent.header.textColor?.let {
            binding.cardTitleTextView.setTextColor(context.getColor(it))
        }
        binding.cardTitleTextView.isVisible = true
    }

    /**
     * For tracked cards this records the dismissal first and then dismisses. Because it is
     * internal, other code in the module can dismiss a card the same way the close button does.
     */
    internal fun dismissInternal(card: Card) {
        val cardData = card.cardData
        cardData.trackIfEnabled { dismissed(it) }
        cardData.dismiss()
    }

    /**
     * This converts cardContent again on each call, and setContent calls it several times per
     * bind.
     */
    private fun getContent(cardData: CardData): CardContent = cardData.cardContent.asCardContent()
}
