/*
 * Contributes the Confidence CGM integration to the multibound set of CgmIntegration. Within a
 * user scope, a single ConfidenceIntegrationFactory is created directly, and that factory builds
 * one ConfidenceIntegration from the injected LeScanner. The set entry reuses that same scoped
 * instance.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.cgm.common.cgm.CgmIntegration
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegration
import com.meldalio.cgm.common.cgmspecific.confidence.ConfidenceIntegrationFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface CgmConfidenceIntegrationModule {

    @Binds
    @IntoSet
    fun bindsConfidenceIntegration(
        confidenceIntegration: ConfidenceIntegration
    ): CgmIntegration

    @Module
    companion object {

        @UserScope
        @Provides
        fun providesConfidenceIntegrationFactory(

        ): ConfidenceIntegrationFactory {
            return ConfidenceIntegrationFactory()
        }

        /**
         * Because this binding is in UserScope, the factory's create runs once per user scope. The
         * set entry and any direct ConfidenceIntegration injection therefore receive the same
         * object.
         */
        @UserScope
        @Provides
        fun providesConfidenceIntegration(
            factory: ConfidenceIntegrationFactory,
            leScanner: LeScanner
        ): ConfidenceIntegration {
            return factory.create(leScanner)
        }
    }
}
