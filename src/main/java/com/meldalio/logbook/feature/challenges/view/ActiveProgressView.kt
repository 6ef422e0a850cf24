/*
 * Shows a progress bar next to a locale-formatted percent label. A single integer property drives
 * both, so the bar and the text always change together.
 */
package com.meldalio.logbook.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.logbook.feature.challenges.databinding.ViewActiveProgressBinding

internal class ActiveProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewActiveProgressBinding.inflate(LayoutInflater.from(context), this)
    private val percentFormatter = PercentFormatFactory.createPercentFormat()

    /**
     * The getter reads back from the bar, which makes the bar the single source of truth. The
     * setter writes the same value to the bar and the label.
     */
    var progressPercent
        get() = binding.progressBar.progress
        set(value) {
            binding.progressBar.progress = value
            // The formatter gets the raw integer that was given to the bar, not a 0 to 1 fraction.
            binding.progressPercentTextView.text = percentFormatter.format(value)
        }
}
