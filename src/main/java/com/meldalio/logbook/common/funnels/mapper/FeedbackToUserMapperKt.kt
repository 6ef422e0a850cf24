/*
 * Routes an import to one of two callbacks by its concrete kind and returns that callback's
 * result.
 */
@file:JvmName("FeedbackToUserMapperKt")

package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.logbook.common.funnels.api.ImportInfo
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList

/**
 * With no else branch, this compiles only while these two types cover every ImportInfo, so adding
 * another kind makes a new branch necessary here.
 */
fun <T> ImportInfo<*>.select(
    onLogEntryImport: (ResolvedLogEntryList) -> T,
    onDawnImport: (ImportedMeasurementInformation) -> T,
): T = when (this) {
    is ImportedMeasurementInformation -> onDawnImport(this)
    is ResolvedLogEntryList -> onLogEntryImport(this)
}
