/*
 * Callbacks that coaching logic uses to drive its screen: the refresh indicator, snackbars,
 * composing, expanding a message, the FAB and an offline notice.
 */
package com.meldalio.logbook.feature.coaching

import com.meldalio.android.coaching.Message

interface CoachNavigator {

    fun showRefreshing()
    fun hideRefreshing()
    fun showSnackbar(stringId: Int)
    fun openComposeMessage(
        addressee: String,
        messageContent: String,
    )

    fun expandMessage(
        position: Int,
        message: Message,
    )

    fun setUpFab()

    fun showOfflineMessage()
}
