/*
 * Maps three product implementations onto shared interfaces and builds the WorkManager
 * Configuration around the product worker factory. The abstract methods have no bodies; each one
 * only ties a concrete parameter type to its return type. The companion function is the only one
 * that runs code.
 */
package com.meldalio.logbook.product.di

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.crossmodulenavigation.DawnDataSourceSwitchover
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.product.LogbookDawnDataSourceSwitchover
import com.meldalio.logbook.product.LogbookProductRestarter
import com.meldalio.logbook.product.LogbookProductWorkerFactory
import com.meldalio.logbook.product.service.ProductOpenedTrackAppService
import androidx.work.Configuration

internal interface LogbookProductModule {

    /**
     * Exposes the product-opened tracking service under the general AppService type.
     */
    fun bindsProductOpenedTrackAppService(
        service: ProductOpenedTrackAppService,
    ): AppService

    /**
     * Lets shared code restart the product through ProductRestarter without depending on the
     * logbook class.
     */
    fun bindsProductRestarter(productRestarter: LogbookProductRestarter): ProductRestarter

    fun bindsDawnDataSourceSwitchover(
        switchover: LogbookDawnDataSourceSwitchover,
    ): DawnDataSourceSwitchover

    companion object {

        /**
         * JvmName pins the JVM method name to this exact string, including the module suffix, so
         * callers resolving it by that name still find it.
         */
        @JvmName("providesLogbookWorkManagerConfiguration\$logbook_android_product_logbook_release")
        internal fun providesLogbookWorkManagerConfiguration(
            logbookProductWorkerFactory: LogbookProductWorkerFactory,
        ): Configuration {
            // A fresh builder per call means each Configuration is independent.
            val builder = Configuration.Builder()
            // The worker factory must be set on the builder before build() reads it on the next line.
            // Setting it afterwards would leave the factory out of the result.
            builder.setWorkerFactory(logbookProductWorkerFactory)
            return builder.build()
        }
    }
}
