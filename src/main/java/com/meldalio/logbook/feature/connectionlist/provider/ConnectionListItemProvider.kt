/*
 * Contract for a source that asynchronously supplies connection list item states on demand.
 */
package com.meldalio.logbook.feature.connectionlist.provider

import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState

public abstract interface ConnectionListItemProvider {


    public abstract suspend fun getServices(): List<ConnectionListItemState>
}
