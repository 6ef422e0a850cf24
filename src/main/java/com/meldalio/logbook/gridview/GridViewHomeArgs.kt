/*
 * Navigation arguments for the grid view destination. They carry the stream of edit-entry results,
 * each paired with an optional Intent.
 */
package com.meldalio.logbook.gridview

import android.content.Intent
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import kotlinx.coroutines.flow.Flow

data class GridViewHomeArgs(
    val editEntryResult: Flow<Pair<EditEntryNavigator.Result, Intent?>>,
) : DestinationArgs
