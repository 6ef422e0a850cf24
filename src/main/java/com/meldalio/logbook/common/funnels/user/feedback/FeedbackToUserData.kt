/*
 * Pairs a message for the user with the navigation to perform afterwards and a device id.
 */
package com.meldalio.logbook.common.funnels.user.feedback

import com.meldalio.logbook.common.funnels.navigation.LogbookNavigationAction

data class FeedbackToUserData(
    val message: String,
    val navigationAction: LogbookNavigationAction,
    val deviceId: String,
)
