/*
 * Arguments for the grid home destination. They hold a flow that emits on reselection and a flow
 * of edit-entry results, each paired with its Intent.
 */
package com.meldalio.logbook.integration.navigation.legacy

import android.content.Intent

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator

import kotlinx.coroutines.flow.Flow

data class GridViewHomeArgs(
    val onDestinationReselected: Flow<Unit>,
    val editEntryResult: Flow<Pair<EditEntryNavigator.Result, Intent>>
) : DestinationArgs
