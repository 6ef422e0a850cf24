/*
 * Connects the logbook history sync to the generic HistorySync interface and adds two user
 * services, one for merge results and one for periodic sync, to the UserService set. It also binds
 * the default merge-result issue handler and provides the coroutine scope for sync work, created
 * once per user scope.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScopeImpl
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.historysync.android.PeriodicHistorySyncUserService
import com.meldalio.logbook.common.historysync.issuehandler.DefaultMergeResultIssueHandler
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
interface LogbookHistorySyncModule {
    @Binds
    fun bindsHistorySync(sync: LogbookHistorySync): HistorySync

    @Binds
    @IntoSet
    fun bindsHistorySyncResultUserService(service: HistorySyncMergeResultUserService): UserService

    @Binds
    fun bindsMergeResultIssueHandler(mergeResultIssueHandler: DefaultMergeResultIssueHandler): MergeResultIssueHandler

    @Binds
    @IntoSet
    fun bindsPeriodicHistorySyncUserService(service: PeriodicHistorySyncUserService): UserService

    companion object {
        @Provides
        @UserScope
        fun providesSyncScope(): IoCoroutineScope {
            // SupervisorJob lets one failed child coroutine end without cancelling the scope or
            // its siblings, and Dispatchers.IO runs the work on the blocking-I/O pool; a new job
            // is made per provision, so each user-scoped component has its own.
            val context = Dispatchers.IO.plus(SupervisorJob())
            return IoCoroutineScopeImpl(context)
        }
    }
}
