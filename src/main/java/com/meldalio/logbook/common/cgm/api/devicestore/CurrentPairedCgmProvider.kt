/*
 * Streams the current PairedCgm as a flow of nullable values.
 */
package com.meldalio.logbook.common.cgm.api.devicestore

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.flow.Flow

interface CurrentPairedCgmProvider {
    val currentPairedCgm: Flow<PairedCgm?>
}
