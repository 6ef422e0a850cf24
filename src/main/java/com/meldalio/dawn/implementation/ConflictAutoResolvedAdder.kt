/*
 * Acts as a callback that appends each auto-resolved conflict it receives to the list given at
 * construction.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.events.DawnEvent

private class ConflictAutoResolvedAdder(
    val list: MutableList<DawnEvent.AppliedChange.ConflictAutoResolved>,
) : (
    DawnEvent.AppliedChange.ConflictAutoResolved,
) -> Unit {
    override fun invoke(conflict: DawnEvent.AppliedChange.ConflictAutoResolved) {
        list.add(conflict)
    }
}
