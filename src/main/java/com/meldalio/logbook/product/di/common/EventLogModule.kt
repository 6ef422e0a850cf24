/*
 * Builds the user-scoped AndroidEventLog and exposes it through two interfaces. The companion
 * assembles a DawnEventLogRepository from the Dawn instance, an IO coroutine scope and the
 * component and source mappers. It pairs that repository with a new plugin store and an adapter
 * factory over the ResourceProvider. The two @Binds methods then hand out that same
 * AndroidEventLog as both EventLog and EventAdapterFactory.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.eventlog.AndroidEventLog
import com.meldalio.eventlog.EventLog
import com.meldalio.eventlog.plugin.EventLogPluginStore
import com.meldalio.eventlog.view.EventAdapterFactory
import com.meldalio.eventlog.view.EventLogAdapterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.eventlog.dawn.CreateCgmComponentPathUseCase
import com.meldalio.logbook.feature.eventlog.dawn.DawnComponentMapper
import com.meldalio.logbook.feature.eventlog.dawn.DawnEventLogRepository
import com.meldalio.logbook.feature.eventlog.dawn.DawnSourceMapper
import com.meldalio.resources.tools.ResourceProvider
import com.quanoto.rmf.dawn.Dawn
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface EventLogModule {

    @Binds
    fun bindsEventLog(androidEventLog: AndroidEventLog): EventLog

    /**
     * AndroidEventLog is user-scoped, so this binding and the EventLog one resolve to the same
     * object within a user scope.
     */
    @Binds
    fun bindEventAdapterFactory(androidEventLog: AndroidEventLog): EventAdapterFactory

    companion object {
        @Provides
        @UserScope
        fun providesAndroidEventLog(
            dawn: Dawn,
            scope: IoCoroutineScope,
            resourceProvider: ResourceProvider,
            createCgmComponentPathUseCase: CreateCgmComponentPathUseCase,
        ): AndroidEventLog {
            // The component mapper needs the CGM path use case, while the source mapper is
            // constructed with no arguments inline.
            val componentMapper = DawnComponentMapper(
                createCgmComponentPathUseCase = createCgmComponentPathUseCase
            )
            // The repository receives the IO scope, so any coroutines it launches run there rather
            // than in the caller's scope.
            return AndroidEventLog(
                eventLogRepository = DawnEventLogRepository(
                    dawn = dawn,
                    dawnComponentMapper = componentMapper,
                    dawnSourceMapper = DawnSourceMapper(),
                    scope = scope,
                ),
                eventLogPluginStore = EventLogPluginStore(),
                eventLogAdapterFactory = EventLogAdapterFactory(resourceProvider = resourceProvider)
            )
        }
    }
}
