/*
 * Wraps the device NFC adapter so screens can turn reader mode on and off and collect scanned tags
 * from a shared flow. Starting enables reader mode for NFC-A with the NDEF check skipped and holds
 * the activity weakly. Stopping schedules the disable one second later on the IO scope, and a
 * start for the same activity within that window cancels the pending stop. With a null adapter,
 * both calls return at once.
 */
package com.meldalio.logbook.feature.device.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.nfc.NfcScanner
import java.lang.ref.WeakReference
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Singleton
internal class DefaultNfcScanner @Inject constructor(
    private val nfcAdapter: NfcAdapter?,
    private val ioCoroutineScope: IoCoroutineScope,
) : NfcScanner {

    private companion object {
        val STOP_DELAY: Duration = Duration.ofSeconds(1)
    }

    override val nfcAvailable: Boolean
        get() = nfcAdapter != null

    override val discoveredTags: SharedFlow<Tag>
        get() = mutableDiscoveredTags

    private var weakReference: WeakReference<Activity>? = null
    /**
     * With no replay and one buffer slot, tryEmit from the reader callback never suspends; a tag
     * arriving while the slot is still full is dropped, and tags seen with no collector are not
     * kept.
     */
    private val mutableDiscoveredTags = MutableSharedFlow<Tag>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    private var stopJob: Job? = null

    val readerCallback = NfcAdapter.ReaderCallback { tag ->
        mutableDiscoveredTags.tryEmit(tag)
    }

    override fun startNfcScanning(activity: Activity) {
        if (nfcAdapter == null) return
        val isActive = stopJob?.isActive == true
        // A never-set or cleared reference gives null, so this is false on the first start or once
        // the activity has been collected.
        val activityStillSame = activity == weakReference?.get()
        when {
            activityStillSame && isActive -> {
                // Reader mode is still enabled for this activity;
                // cancel the pending stop instead of enabling it again.
                stopJob?.cancel()
                stopJob = null
            }

            else -> {
                // Reached for a different activity or once the stop job has finished, so reader
                // mode is enabled afresh.
                stopJob = null
                nfcAdapter.enableReaderMode(
                    activity,
                    readerCallback,
                    NfcAdapter.FLAG_READER_NFC_A or
                            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    null,
                )
                weakReference = WeakReference(activity)
            }
        }
    }

    override fun stopNfcScanning(activity: Activity) {
        if (nfcAdapter == null) return
        stopJob = ioCoroutineScope.launch {
            // Reader mode is disabled only after a delay, so that a quick
            // restart for the same activity can cancel this job.
            delay(STOP_DELAY.toMillis())
            // The one-second delay can outlast the activity, so a destroyed one is skipped.
            if (!activity.isDestroyed) {
                nfcAdapter.disableReaderMode(activity)
            }
        }
    }
}
