/*
 * Makes a pump-activity intent factory for each pump ID, all sharing the provider's one context;
 * each create call returns a new factory.
 */
package com.meldalio.pumpcontrol.integration.navigation

import android.content.Context
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.navigation.PumpActivityIntentFactory

class PumpActivityIntentFactoryProvider(private val context: Context) {

    fun create(pumpId: PumpId): PumpActivityIntentFactory = DefaultPumpActivityIntentFactory(
        context = context,
        pumpId = pumpId
    )
}
