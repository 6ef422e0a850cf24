/*
 * Configuration choices passed to the adapter wrapper factory; Default is preselected.
 */
package com.meldalio.cgm.common.logentryadapter

sealed interface LogEntryAdapterConfiguration {

    data object Default : LogEntryAdapterConfiguration

    data object EntriesOnly : LogEntryAdapterConfiguration
}
