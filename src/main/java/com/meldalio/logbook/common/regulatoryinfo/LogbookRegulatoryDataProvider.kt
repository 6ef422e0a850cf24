/*
 * Bundles what the logbook regulatory screen reads: a context for strings and package info,
 * product identification and label sources, and the selected backend together with the formatter
 * that renders its name.
 */
package com.meldalio.logbook.common.regulatoryinfo

import android.content.Context

import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductIdentificationProvider
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductLabelProvider

interface LogbookRegulatoryDataProvider {
    val context: Context
    val productIdentificationProvider: LogbookProductIdentificationProvider
    val productLabelProvider: LogbookProductLabelProvider
    val backendStore: BackendStore
    val backendNameFormatter: BackendNameFormatter
}
