/*
 * Compound view that inflates its sponsor layout into itself and exposes the image view so that
 * callers can load a sponsor image.
 */
package com.meldalio.logbook.ui.component.sponsorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import com.meldalio.logbook.ui.component.sponsorview.databinding.MsspvSponsorViewBinding

class SponsorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = MsspvSponsorViewBinding.inflate(LayoutInflater.from(context), this, true)
    val sponsorImageView: ImageView = binding.msspvSponsorImageView
}
