/*
 * Fills one settings row from a CgmSettingsAdapterItem. Each bind call sets the icon visibility
 * and image, tint, label indent, label text and click listener. It hides or clears each optional
 * part when its value is null or false, because a recycled holder would otherwise keep the
 * previous row's icon, tint or indent.
 */
package com.meldalio.cgm.common.settings.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.settings.android.R
import com.meldalio.cgm.common.settings.android.databinding.CgmSettingsAdapterItemBinding

class CgmSettingsViewHolder(
    private val binding: CgmSettingsAdapterItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * GONE rather than INVISIBLE, so a row without an icon leaves no empty space.
     */
    private fun setIconOrHide(imageView: ImageView, @DrawableRes iconRes: Int?) {
        if (iconRes != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(iconRes)
        } else {
            imageView.visibility = View.GONE
        }
    }

    private fun setIndentForLabel(guideline: Guideline, hasLabelIndent: Boolean) {
        if (hasLabelIndent) {
            // The indent width comes from a dimension resource converted to whole pixels; with no
            // indent the guideline sits at the start edge.
            guideline.setGuidelineBegin(
                guideline.resources.getDimensionPixelSize(R.dimen.cgm_settings_adapter_item_guidline_start)
            )
        } else {
            guideline.setGuidelineBegin(0)
        }
    }


    private fun tint(imageView: ImageView, @ColorRes tintColor: Int?) {
        if (tintColor == null) {
            // A null tint list clears any tint left by a previously bound item.
            imageView.imageTintList = null
            return
        }

        imageView.imageTintList = ColorStateList.valueOf(imageView.context.getColor(tintColor))
    }

    fun bind(item: CgmSettingsAdapterItem) {
        binding.iconImageView.apply {
            setIconOrHide(this, item.icon)
            tint(this, item.iconTintColor)
        }

        binding.guidelineStart.apply {
            setIndentForLabel(this, item.hasLabelIndent)
        }

        binding.labelTextView.apply {
            setText(item.label)
        }

        binding.root.apply {
            // The listener captures this item, so rebinding replaces it with the new row's action.
            setOnClickListener {
                item.onClick()
            }
        }
    }


}
