/*
 * Holds shared MessageAttribute constants, so callers reuse one instance.
 */
package com.meldalio.android.coaching

object MessageAttributes {
    val BUY_BUNDLE_BUTTON = MessageAttribute("action", "buy_bundle")
}
