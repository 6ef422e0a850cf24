/*
 * Collects auto-resolved conflict changes by appending each change it is invoked with to the list
 * passed in, which the caller keeps and reads.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.events.DawnEvent

internal class ConflictAutoResolvedAdder(
    private val receiver: MutableList<DawnEvent.AppliedChange.ConflictAutoResolved>
) : (DawnEvent.AppliedChange.ConflictAutoResolved) -> Unit {
    override fun invoke(change: DawnEvent.AppliedChange.ConflictAutoResolved) {
        receiver.add(change)
    }
}
