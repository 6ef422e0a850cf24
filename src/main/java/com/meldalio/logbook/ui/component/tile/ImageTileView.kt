/*
 * Inflates a single-image tile at the fixed msti_tile_size and exposes its image view. It also
 * lets callers set that view's background and choose whether the image is clipped to the
 * background's outline.
 */
package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.meldalio.logbook.ui.component.tile.databinding.MstiViewImagetileBinding

class ImageTileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = MstiViewImagetileBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // make sure that the tile has an absolute size
        binding.root.resizeDimensionsWithLinearScaling(
            R.dimen.msti_tile_size,
            R.dimen.msti_tile_size
        )
    }

    val imageView: ImageView
        get() = binding.mstiIconImageView

    /**
     * Passing 0 as the resource removes the background. The clipping flag is set on every call, so
     * omitting it switches clipping off.
     */
    fun setImageBackground(
        @DrawableRes backgroundResource: Int,
        clipToOutline: Boolean = false
    ) {
        binding.mstiIconImageView.setBackgroundResource(backgroundResource)
        binding.mstiIconImageView.clipToOutline = clipToOutline
    }
}
