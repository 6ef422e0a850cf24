/*
 * Custom FrameLayout that inflates a bullet-point layout into itself and exposes that layout's
 * text and icon tint. bulletPointText reads and writes the bound text view directly, and the tint
 * method recolours its start compound drawable.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.meldalio.logbook.feature.accuchekorder.databinding.ViewBulletPointBinding

class BulletPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing attachToRoot as true adds the inflated layout as this view's child.
     */
    private val binding: ViewBulletPointBinding = ViewBulletPointBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var bulletPointText: CharSequence
        get() = binding.bulletText.text
        set(value) {
            binding.bulletText.text = value
        }

    fun setBulletPointIconColorResource(@ColorRes resource: Int) {
        // Index 0 of compoundDrawablesRelative is the start drawable, so the layout must define
        // one or that element is null; SRC_IN paints the given colour over the drawable's own
        // shape.
        binding.bulletText.compoundDrawablesRelative[0].colorFilter =
            PorterDuffColorFilter(context.getColor(resource), PorterDuff.Mode.SRC_IN)
    }
}
