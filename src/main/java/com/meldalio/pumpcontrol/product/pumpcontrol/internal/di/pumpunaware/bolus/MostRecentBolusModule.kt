/*
 * Hands out the MostRecentBolusProvider given at construction, returning that same instance on
 * every call instead of building one.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bolus

import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider

internal class MostRecentBolusModule(
    private val mostRecentBolusProvider: MostRecentBolusProvider,
) {

    fun providesMostRecentBolus(): MostRecentBolusProvider {
        return mostRecentBolusProvider
    }
}
