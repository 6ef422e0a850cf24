/*
 * Lets a LogEntryDao or DatabaseHelper request its own injection. Each function looks up the
 * LogEntryDaoInjector registered with Injectors under the default id and hands the receiver to it.
 */
@file:JvmName("LogEntryDaoInjectorKt")

package com.meldalio.android.database.dao

import com.meldalio.android.database.DatabaseHelper
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors

/**
 * The cast throws ClassCastException if Injectors returns an object that is not a
 * LogEntryDaoInjector.
 */
internal fun LogEntryDao.inject() {

    (Injectors.get(
        InjectorArgs(
            this,
            LogEntryDaoInjector::class,
            "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
            null
        )
    ) as LogEntryDaoInjector).inject(this)
}

internal fun DatabaseHelper.inject() {

    (Injectors.get(
        InjectorArgs(
            this,
            LogEntryDaoInjector::class,
            "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
            null
        )
    ) as LogEntryDaoInjector).inject(this)
}
