/*
 * Turns each tag emitted into it into an NfcTagDiscovered action and dispatches it to the store,
 * one dispatch per tag.
 */
package com.meldalio.logbook.feature.home.ui

import android.nfc.Tag
import com.meldalio.architecture.statestore.Store
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action
import com.meldalio.logbook.feature.home.ui.HomeViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class NfcTagCollector(
    val store: Store<Action, State>
) : FlowCollector<Tag> {
    override suspend fun emit(value: Tag) {
        store.dispatch(Action.NfcTagDiscovered(tag = value))
    }
}
