package app.compose5

import androidx.compose.runtime.Composer
import app.dispatch6.ComposerEmpty
import app.dispatch6.ComposerImpl
import app.dispatch6.ReadScopeRecord
import core.SliderState

internal object RememberUtils {
    
    /**
     * Shifts [value] into the three-bit field reserved for parameter [index]; indices repeat every
     * ten parameters and the lowest bit is skipped.
     */
    fun computeShift(value: Int, index: Int): Int {
        val realIndex = index % 10
        // Example: value 1, index 12 gives realIndex 2 and shift 7, so 128; bit 0 stays free.
        return value shl ((realIndex * 3) + 1)
    }

    val EMPTY_STATE = LongKeyMap(0, LongArray(0), arrayOf())
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    fun invokeComposable(c: ComposerImpl, composable: Function2<Composer, Int, Unit>) =
        composable(c, 1)

    fun rememberKeyedState(
        key: Int,
        state: SliderState,
        composer: Composer,
    ): ComposableLambda {
        val composerImpl = composer as ComposerImpl
        // On first composition, a new lambda is created and remembered.
        var cached = composerImpl.rememberedValue()
        if (cached === ComposerEmpty.EMPTY) {
            cached = ComposableLambda(state, true, key)
            composerImpl.updateRememberedValue(cached)
        }
        val ret = cached as ComposableLambda
        if (ret.state != state) {
            // No earlier state means there are no scopes to dispose.
            val changed = ret.state == null
            ret.state = state
            if (!changed && ret.retained) {
                // a state was already present: dispose the scopes captured under it
                ret.node?.dispose()
                // Cleared so a later state change does not dispose the same scopes again.
                ret.node = null
                ret.nodes?.let { set ->
                    set.forEach {
                        it.dispose()
                    }
                    set.clear()
                }
            }
        }
        return ret
    }

    /**
     * Returns true when there is no previous record, when it is no longer valid, or when it equals
     * [other] or shares its dependency tracker.
     */
    fun ReadScopeRecord?.isEquivalent(other: ReadScopeRecord): Boolean =
        this == null ||
            this is ReadScopeRecord &&
            (!isValid() ||
                this == other ||
                dependencyTracker == other.dependencyTracker)
}
