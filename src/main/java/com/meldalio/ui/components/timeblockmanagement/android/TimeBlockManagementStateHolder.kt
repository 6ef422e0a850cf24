/*
 * Owns the current time blocks as a StateFlow, plus the configuration, a Merger built from its
 * blocks validator, and a single coordinator. At construction, the initial blocks are run through
 * merger.cleanUp, and either the cleaned blocks are published or an IllegalArgumentException is
 * thrown. validateAll re-validates every block, publishes the result, and reports whether no block
 * ended with an error status.
 */
package com.meldalio.ui.components.timeblockmanagement.android

import com.meldalio.ui.components.timeblockmanagement.Configuration
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.validateAll
import com.meldalio.ui.components.timeblockmanagement.merger.Merger
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TimeBlockManagementStateHolder<Value : Comparable<Value>>(
    timeBlocks: TimeBlocks<Value>,
    val configuration: Configuration<Value>,
) {
    private var _coordinator: RootCoordinator<Value>? = null
    internal val merger = Merger(configuration.timeBlocksValidator)

    internal fun attach(coordinator: RootCoordinator<Value>) {
        // A coordinator may be attached only once; a second attach throws IllegalStateException.
        check(_coordinator == null) {
            "There's already a coordinator attached to this state holder: $_coordinator"
        }
        this._coordinator = coordinator
    }

    /**
     * Reading this before attach throws, so the coordinator must be attached before any view click
     * reaches it.
     */
    internal val coordinator: RootCoordinator<Value>
        get() = _coordinator
            ?: error("No coordinator attached to this state holder. Did you forget `goTo(TBMCoordinator) {…}`?")

    /**
     * Seeded with the raw blocks. The init block below runs after this declaration and replaces
     * them with the cleaned-up blocks.
     */
    private val _state: MutableStateFlow<TimeBlocks<Value>> = MutableStateFlow(timeBlocks)
    val state: StateFlow<TimeBlocks<Value>> = _state

    init {
        when (val result = merger.cleanUp(timeBlocks)) {
            is Merger.Result.Success -> update(result.blocks)
            is Merger.Result.Error -> throw IllegalArgumentException(result.blocksValidationError.message.toString())
        }
    }

    internal fun update(newBlocks: TimeBlocks<Value>) {
        // MutableStateFlow skips values equal to the current one, so collectors see no emission
        // for an unchanged list.
        _state.value = newBlocks
    }

    fun validateAll(): Boolean {
        val validated = state.value.validateAll(configuration.valueValidator)
        update(validated)
        val blocks = validated.blocks
        // Returns true for an empty block list, because all on no elements is true.
        return blocks.all {
            it.status !is ValueValidator.Result.Error
        }
    }
}
