/*
 * Decides, each time the main screen is shown, whether pediatric mitigations are on and whether
 * the one-time account-sharing warning is needed. The account usage type is cached in a state
 * flow. It is fetched from the usage service on the IO dispatcher only while it is still Unknown
 * and the device is connected with an authenticated session. Multi-device enables mitigations and,
 * if the warning was never shown, asks the callback to show it. clearCache resets the type so the
 * next call can fetch again.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.multidevicedetection.ApplicationUsageService
import com.meldalio.logbook.common.multidevicedetection.ApplicationUsageService.AccountUsageType
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MultiDeviceInitialWarningUseCase @Inject constructor(
    private val pediatricMitigationStore: PediatricMitigationStore,
    private val appUsageService: ApplicationUsageService,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val userSessionProvider: UserSessionProvider,
    private val dispatcherProvider: DispatcherProvider,
) {

    private val _accountUsageType = MutableStateFlow<AccountUsageType>(AccountUsageType.Unknown)

    suspend operator fun invoke(callback: MainScreenShownCallback) {
        requestAppUsageModeIfMissing { usageMode -> processAppUsageMode(usageMode, callback) }
    }

    private suspend fun requestAppUsageModeIfMissing(onUsageModeReceived: (AccountUsageType) -> Unit) {
        if (
            _accountUsageType.value == AccountUsageType.Unknown
            && connectivityStateProvider.connectivityState.value.isConnected
            && userSessionProvider.isAuthenticated
        ) {
            _accountUsageType.value = withContext(dispatcherProvider.io) {
                appUsageService.getAccountUsageType()
            }
        }

        // This runs even when nothing was fetched, so offline or signed-out calls still apply the
        // cached value.
        onUsageModeReceived(_accountUsageType.value)
    }

    private fun processAppUsageMode(accountUsageType: AccountUsageType, callback: MainScreenShownCallback) {
        val mitigationsStore = pediatricMitigationStore

        // Any other type, Unknown included, turns mitigations off.
        if (accountUsageType is AccountUsageType.MultiDevice) {
            mitigationsStore.mitigationsEnabled = true

            if (!mitigationsStore.initialWarningShown) {
                callback.showInitialAccountSharingWarning {
                    // The warning is marked shown only after the user acknowledges it, so a
                    // dismissed screen shows it again next time.
                    mitigationsStore.initialWarningShown = true
                }
            }
        } else {
            mitigationsStore.mitigationsEnabled = false
        }
    }

    fun clearCache() {
        _accountUsageType.value = AccountUsageType.Unknown
    }

    internal val accountUsageType: StateFlow<AccountUsageType>
        get() = _accountUsageType

    // -- public API
    fun interface MainScreenShownCallback {
        fun showInitialAccountSharingWarning(onUserAcknowledged: () -> Unit)
    }
}
