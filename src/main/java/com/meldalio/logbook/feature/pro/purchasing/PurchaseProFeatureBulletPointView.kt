/*
 * Shows one Pro feature as an icon-and-label row inside a LinearLayout, taking both from XML
 * attributes at construction; setLabelText can replace the label from code later.
 */
package com.meldalio.logbook.feature.pro.purchasing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.ViewPurchaseProFeatureBulletPointBinding

class PurchaseProFeatureBulletPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Declared before init because initialisers run in order, so the bound views exist when the
     * attributes are applied.
     */
    private val binding = ViewPurchaseProFeatureBulletPointBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PurchaseProFeatureBulletPointView,
        ).apply {
            val drawable = getDrawable(R.styleable.PurchaseProFeatureBulletPointView_proFeatureBulletPointIcon)
            val label = getString(R.styleable.PurchaseProFeatureBulletPointView_proFeatureBulletPointLabel)
            // Both values are read before recycle, since the TypedArray must not be used
            // afterwards; a missing attribute yields null and leaves that view empty.
            recycle()

            binding.icon.setImageDrawable(drawable)
            binding.label.text = label
        }
    }

    fun setLabelText(value: CharSequence) {
        binding.label.text = value
    }
}
