/*
 * Turns seek bar callbacks into one onChange function: each progress change is wrapped in a
 * SeekBarProgressChangeEvent, while touch start and stop are dropped.
 */
package com.meldalio.flowbinding.widget

import android.widget.SeekBar

/**
 * Open, so subclasses can override the ignored tracking callbacks.
 */
open class EmittingSeekBarChangeListener(
    private val onChange: (SeekBarProgressChangeEvent) -> Unit
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onChange(SeekBarProgressChangeEvent(seekBar, progress, fromUser))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Ignored
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Ignored
    }
}
