/*
 * Routes log entry persistence, search, conversion, paging and change notification interfaces to
 * concrete classes. LogEntryRepoImpl backs three keys: the repository, the search repository and
 * an entry in the UserService set. LogEntryUpdateSource adds a second entry to that same set.
 */
package com.meldalio.logbook.product.di.common

import com.j256.ormlite.stmt.QueryBuilder
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.Tag
import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.logentry.android.DefaultEntityLogEntryConverter
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl
import com.meldalio.logbook.common.logentry.android.LogEntryUpdateSource
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepo
import com.meldalio.logbook.common.logentry.core.implementation.DefaultLogEntryDataChangeNotifier
import com.meldalio.logbook.common.logentry.core.implementation.LogEntryBlockPagerImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface LogEntryRepoModule {

    @Binds
    fun bindsLogEntryRepo(implementation: LogEntryRepoImpl): LogEntryRepo

    /**
     * IntoSet adds this to the Set<UserService> multibinding rather than claiming the plain
     * UserService key. Whether it is the same object as the LogEntryRepo binding depends on the
     * scope declared on LogEntryRepoImpl itself.
     */
    @Binds
    @IntoSet
    fun bindsLogEntryRepoUserService(implementation: LogEntryRepoImpl): UserService

    /**
     * The first type argument is fully qualified because the imported LogEntry is the core type
     * used by the pager, so this key names the other LogEntry class.
     */
    @Binds
    fun bindsLogEntrySearchRepo(implementation: LogEntryRepoImpl): LogEntrySearchRepo<QueryBuilder<com.meldalio.android.domain.LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Int>, QueryBuilder<Tag, Int>>

    @Binds
    fun bindsEntityLogEntryConverter(
        converter: DefaultEntityLogEntryConverter,
    ): EntityLogEntryConverter

    @Binds
    fun bindsLogEntryBlockPager(implementation: LogEntryBlockPagerImpl): ListItemBlockPager<LogEntry>

    @Binds
    fun bindsLogEntryDataChangeNotifier(notifier: DefaultLogEntryDataChangeNotifier): LogEntryDataChangeNotifier

    @Binds
    @IntoSet
    fun bindsLogEntryUpdateSource(source: LogEntryUpdateSource): UserService
}
