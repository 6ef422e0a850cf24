/*
 * Shows a descriptive widget item. The companion inflates the layout and wraps it, and bind
 * accepts only Descriptive items, passing them to setContent, which writes the title, an optional
 * description and the image.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.databinding.CardWidgetDescriptiveItemBinding
import com.meldalio.ui.components.cards.internal.content.WidgetItem
import com.meldalio.ui.components.cards.viewholder.setImage

@InternalCardsApi
class DescriptiveWidgetItemViewHolder(
    private val binding: CardWidgetDescriptiveItemBinding,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
) : BaseWidgetItemViewHolder(binding) {

    private fun setContent(content: WidgetItem.Descriptive) {
        binding.descriptiveWidgetTitle.text = content.title.getText(resourceProvider)

        // getText runs only when a description exists and is not empty; otherwise description
        // stays null.
        val description = content.description?.takeUnless { it.isEmpty() }?.getText(resourceProvider)
        binding.descriptiveWidgetText.text = description
        // Visibility is reset on every bind because recycled holders keep the previous item's
        // state, so null, empty or blank text hides the view.
        binding.descriptiveWidgetText.isGone = description.isNullOrBlank()

        binding.descriptiveWidgetImage.setImage(context, content.image, resourceProvider)
    }

    override fun bind(widgetItem: WidgetItem) {
        // Any other subtype throws IllegalArgumentException, so this holder must be paired only
        // with Descriptive items.
        when(widgetItem) {
            is WidgetItem.Descriptive -> setContent(widgetItem)
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }

    companion object : DefaultWidgetItemViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            context: Context,
            resourceProvider: ResourceProvider,
        ): BaseWidgetItemViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; parent only
            // supplies layout params.
            val binding = CardWidgetDescriptiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DescriptiveWidgetItemViewHolder(binding, context, resourceProvider)
        }
    }
}
