/*
 * Base holder for labeled tile rows. Subclasses bind data and call applySize on their tile view,
 * which sizes it from a dimension resource and sets auto-size text ranges for its inner text
 * views.
 */
package com.meldalio.logbook.common.logentrytile.labeled

import android.annotation.SuppressLint
import android.os.Build
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.ui.component.tile.DoubleDeckerTileView
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.SimpleTileView
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.resizeDimensionsWithLinearScaling

internal abstract class LabeledTileViewHolder<T : Tile>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(labeled: LabeledTile<T>)

    /**
     * Uniform auto-size between the given sp bounds, stepping one sp at a time.
     */
    private fun TextView.setTextAutoSize(minTextSizeSp: Int, maxTextSizeSp: Int) {
        setAutoSizeTextTypeUniformWithConfiguration(
            minTextSizeSp,
            maxTextSizeSp,
            1,
            COMPLEX_UNIT_SP,
        )
    }

    @SuppressLint("RestrictedApi")
    fun View.applySize(@DimenRes size: Int) {
        // Below Android 14 the dimension's pixel size becomes both width and height directly;
        // later versions use resizeDimensionsWithLinearScaling instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = resources.getDimensionPixelSize(size)
                height = resources.getDimensionPixelSize(size)
            }
        } else {
            // ensure height=width
            resizeDimensionsWithLinearScaling(size, size)
        }

        // A simple tile's bottom text can shrink to 6 sp, while a double-decker's texts stay
        // within 10 to 17 sp; other views keep their text settings.
        when (this) {
            is SimpleTileView -> {
                topTextView.setTextAutoSize(7, 20)
                bottomTextView.setTextAutoSize(6, 20)
            }
            is DoubleDeckerTileView -> {
                topTextView.setTextAutoSize(10, 17)
                bottomTextView.setTextAutoSize(10, 17)
            }
        }
    }
}
