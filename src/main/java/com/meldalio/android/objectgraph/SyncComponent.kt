/*
 * Dagger subcomponent that hands out the BackendStore from its object graph.
 */
package com.meldalio.android.objectgraph

import com.meldalio.logbook.common.network.factory.BackendStore

import dagger.Subcomponent

@Subcomponent
interface SyncComponent {
    fun getBackendStore(): BackendStore
}
