/*
 * Supplies every stored basal rate configuration as a single list.
 */
package com.meldalio.logbook.common.statistics

interface PumpBasalRateConfigurationProvider {

    fun provideAll(): List<PumpBasalRateConfiguration>
}
