/*
 * Provides list-merging helpers for cached CGM data. prepend places newly loaded entries and their
 * curve before the cached ones. combine concatenates two lists in order.
 */
@file:JvmName("GraphDataLoaderKt")

package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.features.home.businesslogic.graph.curve.CgmGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.curve.combine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.repos.cgm.CgmEntry

internal fun GraphViewModel.CachedCgmData.prepend(
    cgmEntries: List<CgmEntry>,
    multiLine: MultiLine<CgmGraphEntry>,
) = GraphViewModel.CachedCgmData(
    entryList = combine(cgmEntries, entryList),
    curve = multiLine.combine(curve)
)

/**
 * The result is first's items followed by second's, with duplicates kept.
 */
internal fun <T> combine(first: List<T>, second: List<T>) =
    listOf(first, second).flatten()
