/*
 * Lets callers obtain a view that shows the current trend and value for a paired CGM, or null.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.CoroutineScope

fun interface TrendAndValueViewProvider {
    fun getCurrentTrendAndValueView(context: Context, coroutineScope: CoroutineScope, pairedCgm: PairedCgm): View?
}
