/*
 * Provides the NFC enabled flag as a StateFlow. It is seeded from IsNfcEnabledUseCase at
 * construction and read again from the use case on every adapter state broadcast. The receiver is
 * registered on the application context and is never unregistered here, so it stays active for the
 * life of the process.
 */
package com.meldalio.logbook.feature.device.nfc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import androidx.core.content.ContextCompat
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Starts from the adapter's current state and follows the system's NFC adapter state broadcasts
 * for as long as the application runs.
 */
class DefaultNfcStateChangedProvider @Inject constructor(
    context: Context,
    private val isNfcEnabledUseCase: IsNfcEnabledUseCase,
) : NfcStateChangedProvider {

    /**
     * The first value is read once, when the provider is created.
     */
    private val mutableState = MutableStateFlow(isNfcEnabledUseCase())

    override val state: StateFlow<Boolean> = mutableState.asStateFlow()

    init {
        // Registering on the application context keeps the receiver independent of whichever
        // context was injected.
        ContextCompat.registerReceiver(
            context.applicationContext,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The intent's extras are ignored and the use case is asked again. Because
                    // StateFlow drops values equal to the current one, repeated broadcasts with
                    // the same result emit nothing new.
                    mutableState.value = isNfcEnabledUseCase()
                }
            },
            IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }
}
