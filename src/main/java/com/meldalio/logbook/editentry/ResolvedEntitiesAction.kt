/*
 * Rx Action1 that hands each ResolvedEntities value it receives to activity.onEntitiesResolved.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.domain.ResolvedEntities
import rx.functions.Action1

class ResolvedEntitiesAction(
        private val activity: EditEntryActivity) : Action1<ResolvedEntities> {
    override fun call(entities: ResolvedEntities) = activity.onEntitiesResolved(entities)
}
