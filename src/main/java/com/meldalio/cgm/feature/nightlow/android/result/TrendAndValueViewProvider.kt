/*
 * Contract for building the view that shows the current trend and value for a PairedCgm, given a
 * context and a coroutine scope.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.CoroutineScope

interface TrendAndValueViewProvider {
    fun getCurrentTrendAndValueView(context: Context, scope: CoroutineScope, pairedPartialCgm: PairedCgm): View
}
