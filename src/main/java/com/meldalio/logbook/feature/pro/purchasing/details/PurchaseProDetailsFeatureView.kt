/*
 * Feature row for the Pro details screen that fills an icon, a title and a subtitle from XML
 * attributes when constructed.
 */
package com.meldalio.logbook.feature.pro.purchasing.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.ViewPurchaseProFeatureBinding

internal class PurchaseProDetailsFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout to this view; it is declared before init so the
     * bound views exist when the attributes are applied.
     */
    private val binding = ViewPurchaseProFeatureBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PurchaseProDetailsFeatureView,
        ).apply {
            val drawable = getDrawable(R.styleable.PurchaseProDetailsFeatureView_proFeatureIcon)
            val title = getString(R.styleable.PurchaseProDetailsFeatureView_proFeatureTitle)
            val subtitle = getString(R.styleable.PurchaseProDetailsFeatureView_proFeatureSubtitle)
            // Recycled once all three values are read; absent attributes give null, leaving that
            // view blank.
            recycle()

            binding.featureIcon.setImageDrawable(drawable)
            binding.featureTitle.text = title
            binding.featureSubtitle.text = subtitle
        }
    }
}
