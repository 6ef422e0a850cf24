/*
 * Shows a statistic widget item. The companion inflates the layout and wraps it with the context
 * and resource provider, and bind accepts only Statistic items, passing them to setContent, which
 * writes the title, unit and image.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.databinding.CardWidgetStatisticItemBinding
import com.meldalio.ui.components.cards.internal.content.WidgetItem
import com.meldalio.ui.components.cards.viewholder.setImage

@InternalCardsApi
class StatisticWidgetItemViewHolder(
    private val binding: CardWidgetStatisticItemBinding,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
) : BaseWidgetItemViewHolder(binding) {

    private fun setContent(content: WidgetItem.Statistic) {
        // Title and unit are read without null checks and no view is hidden, so both text views
        // are overwritten on every bind.
        binding.statisticWidgetTitle.text = content.title.getText(resourceProvider)
        binding.statisticWidgetUnit.text = content.unit.getText(resourceProvider)
        binding.statisticWidgetImage.setImage(context, content.image, resourceProvider)
    }

    override fun bind(widgetItem: WidgetItem) {
        // Any other subtype throws IllegalArgumentException.
        when (widgetItem) {
            is WidgetItem.Statistic -> setContent(widgetItem)
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }

    companion object : DefaultWidgetItemViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            context: Context,
            resourceProvider: ResourceProvider,
        ): BaseWidgetItemViewHolder {
            // The view is inflated from parent's context but not attached, since RecyclerView
            // attaches it later.
            val binding = CardWidgetStatisticItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StatisticWidgetItemViewHolder(binding, context, resourceProvider)
        }
    }
}
