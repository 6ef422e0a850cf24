/*
 * Holds one SeekBar progress update: its bar, value and user origin.
 */
package com.meldalio.flowbinding.widget

import android.widget.SeekBar

public data class SeekBarProgressChangeEvent(
    val seekBar: SeekBar,
    val progress: Int,
    val fromUser: Boolean
)
