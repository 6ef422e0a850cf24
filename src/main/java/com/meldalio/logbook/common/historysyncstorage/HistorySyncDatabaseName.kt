/*
 * Holds the file name under which the history sync database is created.
 */
package com.meldalio.logbook.common.historysyncstorage

internal object HistorySyncDatabaseName {
    const val NAME = "Pump-History-Sync"
}
