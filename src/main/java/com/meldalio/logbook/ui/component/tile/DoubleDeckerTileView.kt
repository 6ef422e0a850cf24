/*
 * Inflates the double-decker text tile layout into this frame and exposes its child views through
 * the TileStructure properties. Each property reads the binding on access. The top slot here is a
 * TextView, which sets this view apart from the image variant.
 */
package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.meldalio.logbook.ui.component.tile.databinding.MstiViewDoubledeckertileBinding

class DoubleDeckerTileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), TileStructure {

    /**
     * Passing this with attachToParent true makes the inflated layout a child of this FrameLayout.
     */
    private val binding = MstiViewDoubledeckertileBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override val root: View get() = binding.root

    override val backgroundImage: ImageView
        get() = binding.mstiDoubledeckerShapeImageView
    override val foregroundImage: ImageView
        get() = binding.mstiDoubledeckerForegroundImageView
    override val topTextView: TextView
        get() = binding.mstiDoubledeckerTopTextView
    override val bottomTextView: TextView
        get() = binding.mstiDoubledeckerBottomTextView
    override val badgeImageView: ImageView
        get() = binding.mstiDoubledeckerBadgeImageView
    override val dividerView: View
        get() = binding.mstiDoubledeckerDividerView
    /**
     * The Lottie progress view is exposed outside TileStructure, so only callers holding this
     * concrete type can reach it.
     */
    val progressBar: LottieAnimationView
        get() = binding.mstiProgressbar
}
