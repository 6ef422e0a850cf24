/*
 * Two constant states, with no properties or behaviour beyond their names.
 */
package com.meldalio.logbook.feature.home.ui.homefab

internal enum class HomeFabState {
    SingleActionLog,
    DeliverBolusAndLog
}
