/*
 * Supplies the LogEntryAdapterWrapperFactory passed into its constructor and returns that same
 * instance on each call.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory

class LogEntryAdapterModule(
    private val logEntryAdapterWrapperFactory: LogEntryAdapterWrapperFactory
) {
    fun providesLogEntryAdapterWrapperFactory() = logEntryAdapterWrapperFactory
}
