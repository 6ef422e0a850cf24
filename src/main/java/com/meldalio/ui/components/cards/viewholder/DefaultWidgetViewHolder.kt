/*
 * Renders a widget card whose body is a list of items: bind makes the root fully opaque, fills the
 * title and a vertical item list, wires clicks on the whole container, and then reports the card
 * as displayed. The list cannot scroll, and its touch events are sent to the widget container, so
 * a tap on any item runs the container's throttled click flow. Both flows are collected in the
 * shared scope. Their jobs are kept in fields so that each new bind cancels the previous
 * collectors.
 */
package com.meldalio.ui.components.cards.viewholder

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.adapter.DefaultWidgetItemAdapter
import com.meldalio.ui.components.cards.asWidgetContent
import com.meldalio.ui.components.cards.databinding.CardDefaultWidgetBinding
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.content.DefaultWidgetBody
import com.meldalio.ui.components.cards.internal.content.WidgetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultWidgetViewHolder(
    private val binding: CardDefaultWidgetBinding,
    private val context: Context,
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
) : BaseViewHolder<CardDefaultWidgetBinding>(binding) {

    /**
     * Collector that forwards touches from the list. It is replaced on every bind through
     * setItems.
     */
    private var touchJob: Job? = null
    private var clickJob: Job? = null


    private fun disableTouches(recyclerView: RecyclerView) {
        recyclerView.suppressLayout(true) //Prevent scrolling

        // Forward touches to the widget container instead of the items
        val touchFlow = recyclerView.touches(false) { event -> binding.widgetContainer.dispatchTouchEvent(event) }
        // Cancelling before relaunching leaves only one touch collector running when a recycled
        // holder is bound again.
        touchJob?.cancel()
        touchJob = touchFlow.launchIn(scope)
    }

    private fun getBody(cardData: CardData): DefaultWidgetBody {
        // The cast throws ClassCastException when the body is not a DefaultWidgetBody, so this
        // holder must only receive cards with that body.
        return getContent(cardData).body as DefaultWidgetBody
    }

    internal fun getContent(cardData: CardData): WidgetContent{
        return cardData.cardContent.asWidgetContent()
    }

    private fun setItems(cardData: CardData) {
        binding.rvWidgetItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.rvWidgetItems.adapter = DefaultWidgetItemAdapter(
            getBody(cardData).items,
            context,
            resourceProvider
        )
        disableTouches(binding.rvWidgetItems)
    }

    private fun setTitle(cardData: CardData) {
        binding.title.text = cardData.cardContent.header.title.getText(resourceProvider)
        // A null text color leaves the title's current color unchanged.
        cardData.cardContent.header.textColor?.let {
            binding.title.setTextColor(context.getColor(it))
        }
        binding.title.isVisible = true
    }


    private fun setWidgetClickAction(
        cardData: CardData,
    ) {
        binding.widgetContainer.isClickable = true
        // Without this cancel, a rebound holder would keep the old card's collector, and one click
        // would fire once per earlier bind.
        clickJob?.cancel()
        clickJob = binding.widgetContainer.throttledClicks()
            .onEach {
                // The click is tracked first. The content is then resolved again from the captured
                // cardData, and its onClick runs.
                cardData.trackIfEnabled { clicked(it) }
                getContent(cardData).onClick(UserActionContext())
            }
            .launchIn(scope)
    }

    override fun bind(
        card: Card,
    ) {
        binding.root.alpha = ALPHA_NOT_LOADING

        val cardData = card.cardData
        setTitle(cardData)
        setItems(cardData)
        setWidgetClickAction(cardData)
        cardData.trackIfEnabled { displayed(it) }
    }

    companion object {
        private const val ALPHA_NOT_LOADING = 1.0f
    }
}
