/*
 * Dagger module for history sync: it provides a singleton IO coroutine scope named SyncScope, the
 * periodic sync service, and the merge-result issue handler, the last two sharing the
 * HistorySyncRepository. The nested bind module makes LogbookHistorySync the instance handed out
 * wherever HistorySync is requested.
 */
package com.meldalio.logbook.common.historysync.objectgraph

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScopeImpl
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.issuehandler.DefaultMergeResultIssueHandler
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysync.schedule.PeriodicHistorySyncAppService
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module(includes = [LogbookHistorySyncModule.LogbookHistorySyncBindModule::class])
class LogbookHistorySyncModule {

    @Provides
    @Named("SyncScope")
    @Singleton
    fun providesSyncScope(): IoCoroutineScope = IoCoroutineScopeImpl(Dispatchers.IO + SupervisorJob())

    @Provides
    @Singleton
    fun providesPeriodicHistorySyncAppService(
        historySync: LogbookHistorySync,
        appActivationObserver: AppActivationObserver,
        historySyncRepository: HistorySyncRepository,
        userSessionProvider: UserSessionProvider
    ): PeriodicHistorySyncAppService = PeriodicHistorySyncAppService(
        historySync,
        appActivationObserver,
        historySyncRepository,
        userSessionProvider
    )

    @Provides
    @Singleton
    fun providesMergeResultIssueHandler(
        historySyncRepository: HistorySyncRepository
    ): MergeResultIssueHandler = DefaultMergeResultIssueHandler(historySyncRepository)

    @Module
    interface LogbookHistorySyncBindModule {
        @Binds
        fun bindsHistorySync(sync: LogbookHistorySync): HistorySync
    }
}
