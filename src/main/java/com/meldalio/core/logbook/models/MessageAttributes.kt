/*
 * Shared MessageAttribute constants; BUY_BUNDLE_BUTTON pairs "action" with "buy_bundle".
 */
package com.meldalio.core.logbook.models

object MessageAttributes {
    val BUY_BUNDLE_BUTTON = MessageAttribute("action","buy_bundle")
}
