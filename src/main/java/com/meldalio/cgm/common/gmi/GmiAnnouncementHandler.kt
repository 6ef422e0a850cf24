package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.gmi.content.GmiCardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface GmiAnnouncementHandler {
    /**
     * Work runs in the caller's coroutineScope; onCompletion is called when it finishes.
     */
    fun launch(
        cardProvider: GmiCardProvider,
        isEnabled: StateFlow<Boolean>,
        period: GmiCalculationPeriod,
        coroutineScope: CoroutineScope,
        onCompletion: () -> Unit,
    )
}
