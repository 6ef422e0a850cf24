/*
 * Compound row that shows an icon, title and subtitle taken from its XML attributes.
 */
package com.meldalio.logbook.feature.purchasing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.meldalio.logbook.feature.purchasing.databinding.ViewProFeatureBinding

class ProFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Passing true for attachToRoot adds the inflated views directly under this LinearLayout.
     */
    private val binding: ViewProFeatureBinding = ViewProFeatureBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProFeatureView).apply {
            // If an attribute is not set, this returns null, which leaves the icon or text empty.
            val featureIcon = getDrawable(R.styleable.ProFeatureView_proFeatureIcon)
            val featureTitle = getString(R.styleable.ProFeatureView_proFeatureTitle)
            val featureSubtitle = getString(R.styleable.ProFeatureView_proFeatureSubtitle)
            // The values are copied into locals before recycle(), because a recycled TypedArray
            // must not be read.
            recycle()

            binding.featureIcon.setImageDrawable(featureIcon)
            binding.featureTitle.text = featureTitle
            binding.featureSubtitle.text = featureSubtitle
        }
    }

}
