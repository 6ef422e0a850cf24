/*
 * Duration-based brick value whose text is formatted once at construction, not on each read.
 */
package com.meldalio.ui.components.databrick.insulin

import com.meldalio.ui.components.databrick.BrickValue

import java.time.Duration

data class InsulinDurationValue(val duration: Duration, override val unit: Int) : BrickValue {
    override val value = duration.format()
}
