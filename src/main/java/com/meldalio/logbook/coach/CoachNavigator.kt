/*
 * Declares the view actions for coach messages: composing, expanding a message at a list position,
 * refresh state, snackbar, button setup and an offline notice.
 */
package com.meldalio.logbook.coach

import androidx.annotation.StringRes
import com.meldalio.core.logbook.models.Message

interface CoachNavigator {
    fun openComposeMessage(addressee: String, messageContent: String)

    fun expandMessage(position: Int, message: Message)
    fun hideRefreshing()

    fun setUpFab()

    fun showRefreshing()
    /**
     * This takes a string resource id, not literal text.
     */
    fun showSnackbar(@StringRes stringId: Int)

    fun showOfflineMessage()

}
