/*
 * A FrameLayout that shows one text in a tile. Its layout is inflated into it at construction, and
 * each assignment to text is pushed straight to the inner TextView.
 */
package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.logbook.ui.component.tile.databinding.MstiViewTexttileBinding

class TextTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MstiViewTexttileBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Both height and width use msti_tile_size, so the tile stays square; below Android 14
        // this call changes nothing.
        root.resizeDimensionsWithLinearScaling(R.dimen.msti_tile_size, R.dimen.msti_tile_size)
    }

    var text: String = ""
        set(value) {
            field = value
            binding.mstiTextTextView.text = value
        }
}
