/*
 * Checks that the generated provider for the log entry adapter module returns the wrapper factory
 * the module was built with, on every get.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.logentryadapter

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterConfiguration
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertSame
import org.junit.Test

class LogEntryAdapterModuleFactoryTest {

    /**
     * This factory throws if it is ever asked for an adapter, so the test fails if the provider
     * uses it instead of just returning it.
     */
    private val hostFactory = object : LogEntryAdapterWrapperFactory {
        override fun createAdapterWrapper(
            scope: CoroutineScope,
            configuration: LogEntryAdapterConfiguration,
        ): LogEntryAdapterWrapper = error("not used by the graph's factory")
    }

    @Test
    fun `the CGM graph gets the wrapper factory the host passed in`() {
        val module = LogEntryAdapterModule(hostFactory)

        val factory = LogEntryAdapterModule_ProvidesLogEntryAdapterWrapperFactoryFactory.create(module)

        // Two gets return the same instance, so the provider neither wraps nor recreates the
        // factory.
        assertSame(hostFactory, factory.get())
        assertSame(hostFactory, factory.get())
    }
}
