/*
 * Contract for injecting dependencies into a LogEntryDao or a DatabaseHelper.
 */
package com.meldalio.android.database.dao

import com.meldalio.android.database.DatabaseHelper

interface LogEntryDaoInjector {

    fun inject(target: LogEntryDao)
    fun inject(target: DatabaseHelper)
}
