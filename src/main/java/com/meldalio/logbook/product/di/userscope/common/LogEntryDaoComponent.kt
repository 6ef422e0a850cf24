/*
 * Re-declares both inject overloads of LogEntryDaoInjector, for DatabaseHelper and for
 * LogEntryDao, with unchanged signatures.
 */
package com.meldalio.logbook.product.di.userscope.common

import com.meldalio.android.database.DatabaseHelper
import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.database.dao.LogEntryDaoInjector

interface LogEntryDaoComponent : LogEntryDaoInjector {

    override fun inject(databaseHelper: DatabaseHelper)

    override fun inject(logEntryDao: LogEntryDao)

}
