/*
 * Tile view that inflates an icon and a progress wheel and exposes both, so extension functions
 * can fill them for each challenge. On creation the wheel is drawn full, with a brand-coloured rim
 * and a gray bar. Later calls to setProgress and setRimColor override these defaults.
 */
package com.meldalio.logbook.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.meldalio.logbook.feature.challenges.databinding.ViewChallengeTileBinding
import com.meldalio.resources.colors.R

internal class ChallengeTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewChallengeTileBinding.inflate(LayoutInflater.from(context), this)
    val iconImageView: ImageView = binding.iconImageView
    val progressWheel: ProgressWheel = binding.progressWheel

    init {
        progressWheel.setBarColor(context.getColor(R.color.mygraytint))
        progressWheel.setRimColor(context.getColor(R.color.mybrand))
        // 360 is the wheel's full range, and the tile extension's values of 0 to 360 assume the
        // same.
        progressWheel.progress = MAX_PROGRESS
    }

    private companion object {
        const val MAX_PROGRESS = 360
    }
}
