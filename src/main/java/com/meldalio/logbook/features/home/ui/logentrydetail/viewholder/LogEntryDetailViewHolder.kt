/*
 * Binds a numbered detail card with a value, a label, an icon tinted from a color resource,
 * optional unit text and an optional verified state shown as text plus a 4 px border. The file
 * also defines two helpers that apply a color resource as an ImageView tint, one as a top-level
 * function and one as an extension; bind uses the top-level function.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemNumberedBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailViewHolder(private val binding: DetailsListItemNumberedBinding) :
    DetailViewHolder<LogEntryDetailItem.Numbered> (binding) {

    companion object {
        private const val BORDER_WIDTH_PX = 4
    }

    override fun bind(item: LogEntryDetailItem.Numbered) {
        binding.valueText.text = item.valueText
        binding.labelText.text = item.labelText
        binding.iconImage.setImageResource(item.iconResourceId)
        tint(binding.iconImage, item.iconTintColor)

        // A null unit is hidden with GONE so it takes up no space, and a non-null unit is set back
        // to VISIBLE in case the recycled view had it hidden.
        if (item.unitText != null) {
            binding.unitText.text = item.unitText
            binding.unitText.visibility = View.VISIBLE
        } else {
            binding.unitText.visibility = View.GONE
        }

        // Both branches reset the stroke width and text visibility, so a recycled card does not
        // keep a border from an earlier verified item.
        if (item.verifiedText != null) {
            binding.verifiedByText.visibility = View.VISIBLE
            binding.verifiedByText.text = item.verifiedText
            binding.card.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mypressuredark))
            )
            binding.card.strokeWidth = BORDER_WIDTH_PX
        } else {
            binding.verifiedByText.visibility = View.GONE
            binding.card.strokeWidth = 0
        }
    }
}

// Tints the image with the given color resource.
@JvmName("tintImageView")
internal fun tint(imageView: ImageView, @ColorRes colorRes: Int) {
    // The color is resolved against the view's own context.
    imageView.imageTintList =
        ColorStateList.valueOf(ContextCompat.getColor(imageView.context, colorRes))
}

/**
 * On the JVM this extension has the same signature, (ImageView, int), as the top-level tint above,
 * which is why that function is renamed with JvmName.
 */
fun ImageView.tint(@ColorRes tintColor: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintColor))
}
