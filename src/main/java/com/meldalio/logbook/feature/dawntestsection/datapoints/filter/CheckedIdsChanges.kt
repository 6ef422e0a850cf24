package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The changes of the checked chip ids of this as a flow. */
internal val ChipGroup.checkedIdsChanges: Flow<List<Int>>
    get() = callbackFlow {
        // trySend never suspends the listener; a change is dropped if the flow's buffer is full.
        setOnCheckedStateChangeListener { _, checkedIds -> trySend(checkedIds) }
        // Clears the listener when collection ends.
        awaitClose { setOnCheckedStateChangeListener(null) }
    }
