package com.meldalio.logbook.common.os.permissions.bluetooth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Lets callers explicitly trigger a Bluetooth permission request, which is observed via [requestTrigger].
 */
class RequestBluetoothPermissionBridge {

    private val _requestFlow = MutableSharedFlow<Unit>(
        // Don't replay events once they are consumed.
        replay = 0,
        // A buffer size of 1 keeps tryEmit from dropping the request.
        extraBufferCapacity = 1,
    )
    val requestTrigger: Flow<Unit> get() = _requestFlow

    fun request() {
        // Never suspends and ignores the result; a request made while nothing collects is lost,
        // since nothing is replayed.
        _requestFlow.tryEmit(Unit)
    }
}
