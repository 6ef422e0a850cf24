/*
 * A FrameLayout that inflates its tile layout into itself once, at construction, and exposes the
 * inflated views through the TileStructure properties. Callers can then fill a tile without
 * knowing the binding class. Each getter reads the one binding instance, so repeated reads return
 * the same views.
 */
package com.meldalio.logbook.ui.component.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.meldalio.logbook.ui.component.tile.databinding.MstiViewSimpleTileBinding

class SimpleTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), TileStructure {

    /**
     * Inflated with this view as the parent and attached at once, so the binding root is a child
     * of this FrameLayout from construction on.
     */
    private val binding = MstiViewSimpleTileBinding.inflate(LayoutInflater.from(context), this, true)

    override val root: View
        get() = binding.root

    override val backgroundImage: ImageView
        get() = binding.mstiShapeImageView

    override val foregroundImage: ImageView
        get() = binding.mstiForegroundImageView

    override val topTextView: TextView
        get() = binding.mstiTopTextView

    override val bottomTextView: TextView
        get() = binding.mstiBottomTextView

    override val badgeImageView: ImageView
        get() = binding.mstiBadgeImageView
}
