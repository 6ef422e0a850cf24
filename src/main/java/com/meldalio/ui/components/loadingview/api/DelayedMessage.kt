/*
 * A message shown after a delay, given either as literal text or as a string resource ID.
 */
package com.meldalio.ui.components.loadingview.api

import androidx.annotation.StringRes
import java.time.Duration

sealed class DelayedMessage {
    data class Text(val text: String, val delay: Duration) : DelayedMessage()
    data class Resource(@StringRes val stringRes: Int, val delay: Duration) : DelayedMessage()
}
