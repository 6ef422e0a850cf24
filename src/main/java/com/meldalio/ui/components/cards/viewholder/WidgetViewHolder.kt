/*
 * Hosts a widget card whose body is itself a View. bind sets the title, moves that view into the
 * container as its only child, wires throttled container clicks to the content's onClick, and
 * reports the card as displayed. The click collector runs in the shared scope. Its job is kept so
 * that each rebind cancels the earlier one.
 */
package com.meldalio.ui.components.cards.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.asWidgetContent
import com.meldalio.ui.components.cards.databinding.CardWidgetBinding
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.content.WidgetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class WidgetViewHolder(
    private val binding: CardWidgetBinding,
    private val context: Context,
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
) : BaseViewHolder<CardWidgetBinding>(binding) {

    private var clickJob: Job? = null

    /**
     * A view can have only one parent, and addView throws IllegalStateException otherwise, so the
     * body is first detached from any previous parent. The container is then emptied so the body
     * is its sole child. The body gets a fresh id and fills the width with its own height.
     */
    private fun bindView(
        view: View
    ) {
        (view.parent as? ViewGroup)?.removeView(view)
        binding.viewContainer.removeAllViews()

        view.id = View.generateViewId()

        binding.viewContainer.addView(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    internal fun getContent(cardData: CardData): WidgetContent{
        return cardData.cardContent.asWidgetContent()
    }

    private fun setTitle(cardData: CardData) {
        binding.title.text = getContent(cardData).header.title.getText(resourceProvider)
        // A null header color leaves the title's current color unchanged.
        cardData.cardContent.header.textColor?.let { binding.title.setTextColor(context.getColor(it)) }
    }


    private fun setWidgetClickAction(
        cardData: CardData,
    ) {
        binding.widgetContainer.isClickable = true
        // Cancelling first keeps repeated binds from stacking click collectors that would each
        // call onClick.
        clickJob?.cancel()
        clickJob = binding.widgetContainer.throttledClicks()
            .onEach {
                cardData.trackIfEnabled { clicked(it) }
                getContent(cardData).onClick(UserActionContext())
            }
            .launchIn(scope)
    }

    override fun bind(
        card: Card,
    ) {
        val cardData = card.cardData
        setTitle(cardData)
        // The cast throws ClassCastException if the content body is not a View.
        bindView(getContent(cardData).body as View)
        setWidgetClickAction(cardData)
        cardData.trackIfEnabled { displayed(it) }
    }
}
