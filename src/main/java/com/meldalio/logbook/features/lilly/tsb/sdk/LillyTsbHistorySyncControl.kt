/*
 * Returns the single injected TsbSyncProvider as the history SyncProvider, whichever device is
 * passed in.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import com.meldalio.historysync.SyncProvider
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import com.meldalio.logbook.features.lilly.tsb.sync.TsbSyncProvider
import javax.inject.Inject

class LillyTsbHistorySyncControl @Inject constructor(
    private val tsbSyncProvider: TsbSyncProvider
) {
    fun getSyncProvider(lillyTsb: LillyTsb): SyncProvider {
        return tsbSyncProvider
    }
}
