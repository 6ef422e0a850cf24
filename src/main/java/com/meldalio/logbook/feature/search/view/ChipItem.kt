/*
 * A clickable chip view that inflates its own layout into itself, shows the name of the assigned
 * filter option, and recolors its background, text and icon for a ChipStyle. Assigning
 * filterOption updates the label at once, while the appearance changes only when configureStyle is
 * called, so callers set both.
 */
package com.meldalio.logbook.feature.search.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.databinding.MssfItemChipBinding
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.resources.colors.R as ColorsR

@SuppressLint("CustomViewStyleable")
class ChipItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        isClickable = true
    }

    private fun getColor(@ColorRes color: Int) = context.getColor(color)

    /**
     * The type is star-projected so any Option can be assigned, and only uiState.name is read; a
     * null option or null uiState leaves the label empty.
     */
    var filterOption: FilterState.BaseOption.Option<*>? = null
        set(value) {
            field = value
            binding.chipTextView.text = value?.uiState?.name ?: ""
        }

    private val binding = MssfItemChipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The when is used as an expression over the sealed ChipStyle, so it must be exhaustive, and a
     * new style won't compile until it gets a branch here.
     */
    fun configureStyle(style: ChipStyle) = when (style) {
        ChipStyle.TagChip -> {
            binding.root.setBackgroundResource(R.drawable.mssf_bg_chip)
            binding.chipTextView.setTextColor(getColor(ColorsR.color.mywhite))
            binding.chipImageView.imageTintList =
                ColorStateList.valueOf(getColor(ColorsR.color.mywhite))
        }

        ChipStyle.TextSearchChip -> {
            binding.root.setBackgroundResource(R.drawable.mssf_bg_text_search_chip)
            binding.chipTextView.setTextColor(getColor(ColorsR.color.mybrandtext))
            binding.chipImageView.imageTintList =
                ColorStateList.valueOf(getColor(ColorsR.color.mybrandtext))
        }
    }
}
