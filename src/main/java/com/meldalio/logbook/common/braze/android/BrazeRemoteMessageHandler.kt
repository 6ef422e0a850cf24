/*
 * Lets a push receiver ask whether Braze consumed a Firebase message.
 */
package com.meldalio.logbook.common.braze.android

import com.google.firebase.messaging.RemoteMessage

interface BrazeRemoteMessageHandler {
    fun handleBrazeRemoteMessage(remoteMessage: RemoteMessage?): Boolean
}
