/*
 * Uploads pending meal images each time the app comes to the foreground while connected, or
 * connects while in the foreground.
 */
package com.meldalio.logbook.common.mealimageupload

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class MealImageUploadTriggerUserService(
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val mealImageUploader: MealImageUploader,
) : UserServiceStart {

    override suspend fun start() {
        // The combined flag goes through distinctUntilChanged and then filter, so an upload starts
        // only when the flag turns true, not on repeated true emissions.
        combine(
            appActivationObserver.foregroundChanges,
            connectivityStateProvider.connectivityState,
        ) { appInForeground, connectivityState ->
            appInForeground && connectivityState.isConnected
        }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                // The upload is awaited inside collect, so later changes are handled only after it
                // returns.
                mealImageUploader.uploadPendingImages()
            }
    }
}
