/*
 * Implements the token operations for FirebaseTokenHandler: it reads the current Firebase
 * instance-ID token, deletes the instance ID, and sends a refreshed token to both Countly push and
 * Braze.
 */
package com.meldalio.logbook.common.notification.firebase

import com.google.firebase.iid.FirebaseInstanceId
import com.meldalio.logbook.common.braze.api.BrazeWrapper

import java.io.IOException

import javax.inject.Inject

import ly.count.android.sdk.messaging.CountlyPush

class TokenOperationsImpl @Inject constructor(
    val brazeWrapper: BrazeWrapper
) : FirebaseTokenHandler.TokenOperations {
    override fun getOrRequestToken(): String? =
        FirebaseInstanceId.getInstance().token

    @Throws(IOException::class)
    override fun clearToken() {
        // The IOException from deleting the instance ID is not caught here and reaches the caller.
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }

    override fun onTokenRefresh(token: String) {
        CountlyPush.onTokenRefresh(token)
        brazeWrapper.onTokenRefresh(token)
    }
}
