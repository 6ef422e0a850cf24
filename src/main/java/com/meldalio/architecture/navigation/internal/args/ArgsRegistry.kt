package com.meldalio.architecture.navigation.internal.args

import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location

/**
 * A global registry for [DestinationArgs].
 *
 * Args registered with a [Location] are removed once that location is finished.
 * Args that are not managed by a [Location] are reported as potentially leaking
 * when more than one of them is registered.
 */
@InternalNavigationApi
class ArgsRegistry {

    enum class State {
        ADDED,
        MANAGED,
        REMOVED,
        ;
    }

    private val items = HashMap<ArgsId, ArgsInfo>()

    private fun healthCheck() {
        // Relies on enum order: ADDED is the only state below MANAGED, so this selects args never
        // bound to a location.
        val neverAssignedEntries = items.values.filter { it.state < State.MANAGED }
        // A single unmanaged entry is tolerated; from two on, each one is logged separately.
        if (neverAssignedEntries.size > 1) {
            with(NavigationLog) {
                neverAssignedEntries.forEach {
                    this@ArgsRegistry.navLog(NavigationLog.Event.POTENTIALLY_LEAKING_ARGS, it)
                }
            }
        }
    }

    fun clear() {
        // Copies first because remove() deletes from items while it is being iterated.
        items.values.toList().forEach { it.remove() }
    }

    fun getInfoOrNull(id: ArgsId): ArgsInfo? {
        return items[id]
    }

    fun register(
        args: DestinationArgs,
        location: Location?,
    ): ArgsId {
        val info = ArgsInfo(
            id = ArgsId.createNew(),
            value = args,
            location = location,
        )
        items[info.id] = info
        location?.let {
            info.markManaged()

            // Finishing the location drops the entry, unless clear() has already removed it.
            it.addOnFinishedListener {
                if (info.state != State.REMOVED) {
                    info.remove()
                }
            }
        }
        // Runs after the new entry is stored, so it is counted as well.
        healthCheck()
        return info.id
    }

    inner class ArgsInfo(
        val id: ArgsId,
        val value: DestinationArgs,
        val location: Location?,
    ) {
        var state: State = State.ADDED
            private set

        fun markManaged() {
            state = State.MANAGED
        }

        fun remove() {
            // A second removal of the same id throws IllegalStateException.
            if (items.remove(id) == null) {
                error("Item was already removed.")
            }
            state = State.REMOVED
        }
    }
}

@InternalNavigationApi
val globalArgRegistry = ArgsRegistry()
