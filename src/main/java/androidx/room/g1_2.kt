package androidx.room

import scope.TaskScope

/**
 * Coroutine body that runs [a1_2.k] on [target]; both [variant] values behave the same.
 */
class g1_2(private val target: a1_2, private val variant: Int) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Both branches make the same call, so any variant runs a1_2.k once.
        when (variant) {
            0 -> a1_2.k(target)
            else -> a1_2.k(target)
        }
    }
}
