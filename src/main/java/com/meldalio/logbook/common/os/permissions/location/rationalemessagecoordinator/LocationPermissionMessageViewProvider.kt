/*
 * Declares builders of message view arguments for the location rationale and permanently denied
 * cases, each wired with positive and negative actions.
 */
package com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator

import com.meldalio.ui.components.messageview.navigation.MessageViewArgs

interface LocationPermissionMessageViewProvider {

    fun rationaleFor(onPositive: () -> Unit, onNegative: () -> Unit): MessageViewArgs
    fun permanentlyDeniedFor(onPositive: () -> Unit, onNegative: () -> Unit): MessageViewArgs
}
