/*
 * Installs a SeekBar listener that forwards each progress change to one callback and, if given,
 * calls another when a touch ends; it returns the installed listener.
 */
package com.meldalio.logbook.common.extension.android

import android.widget.SeekBar

fun SeekBar.setOnProgressChanged(
    onProgressChanged: (progress: Int, fromUser: Boolean) -> Unit,
    onTouchReleased: (() -> Unit)? = null,
) = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onProgressChanged.invoke(progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onTouchReleased?.invoke()
    }
}.let {
    setOnSeekBarChangeListener(it)
    it
}
