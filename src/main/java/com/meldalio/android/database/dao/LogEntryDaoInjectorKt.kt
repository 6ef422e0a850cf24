/*
 * Fetches the LogEntryDaoInjector from Injectors, with the receiver and a literal default-ID
 * string as arguments, and applies it to the receiver.
 */
@file:JvmName("LogEntryDaoInjectorKt")

package com.meldalio.android.database.dao

import com.meldalio.android.database.DatabaseHelper
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors

internal fun LogEntryDao.inject() {
    val injector =
        Injectors.get(
            InjectorArgs(this, LogEntryDaoInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as LogEntryDaoInjector
    injector.inject(this)
}

/**
 * Uses the same injector type as the LogEntryDao variant. The cast throws if Injectors.get returns
 * any other type.
 */
internal fun DatabaseHelper.inject() {
    val injector =
        Injectors.get(
            InjectorArgs(this, LogEntryDaoInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as LogEntryDaoInjector
    injector.inject(this)
}
