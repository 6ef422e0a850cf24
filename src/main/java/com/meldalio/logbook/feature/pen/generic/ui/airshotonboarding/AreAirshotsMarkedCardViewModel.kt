/*
 * Looks up the first paired pen device on the IO dispatcher and keeps it, so the card's button can
 * open airshot onboarding for that pen's model. init must run before a click can have any effect.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreAirshotsMarkedCardViewModel @Inject constructor(
    private val deviceStore: DeviceStore,
    private val mainNavigator: MainNavigator,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Set only by init's coroutine, and left uninitialized when no pen device exists.
     */
    private lateinit var penDevice: PenDevice

    fun init(scope: CoroutineScope) {
        scope.launch {
            val pairedPenDevice = withContext(dispatcherProvider.io) {
                deviceStore
                    .devices()
                    .filterIsInstance<PenDevice>()
                    .firstOrNull()
            } ?: return@launch

            penDevice = pairedPenDevice
        }
    }
    fun onPrimaryButtonClicked() {
        // If no pen was found, or the lookup has not finished yet, the click is ignored.
        if (!::penDevice.isInitialized) return
        mainNavigator.goToAirshotOnboarding(penDevice.modelIdentifier)
    }
}
