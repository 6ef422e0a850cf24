/*
 * Builds an empty graph cache, with no past CGM points and an empty CGM curve.
 */
@file:JvmName("GraphViewModelKt")

package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.features.home.businesslogic.graph.curve.getEmptyCgmCurve

fun getEmptyCachedCgmData() = GraphViewModel.CachedCgmData(
    pastCgmData = listOf(),
    cgmCurve = getEmptyCgmCurve(),
)
