package com.meldalio.foreground

import android.app.PendingIntent

/**
 * Under the hood it creates a Composite Notification Intent.
 *
 * The following Intent cases can be handled:
 *  - Path in the iFactory matches the path in the Intent, e.g. iFactory path is - `lockscreen/systems/basic/6` and Intent has the same path.
 *  - iFactory path prefix matches the Intent path e.g. iFactory path is `lockscreen/systems` and Intent has `lockscreen/systems/basic`.
 *  - iFactories `path` is not a prefix for another `path` in an Intent e.g. iFactory is one with path `lockscreen/systems` and Intent has `backup`.
 *
 *  An `AmbiguousDestinationPathException` is thrown if there are two intentFactories trying to handle the same Notification Intent.
 */
class CompositeIntentFactory {
    private val internalIntentFactories = mutableListOf<PendingIntentFactory>()

    private fun getErrorMessage(path: String) = "The given path \"$path\" resolves to multiple PendingIntents."

    private fun getPendingIntentFromDestination(
        factories: List<PendingIntentFactory>,
        destination: NotificationDestination,
    ): PendingIntent? {
        // Matching is by prefix. A factory for `lockscreen/systems` serves destination
        // `lockscreen/systems/basic`.
        val relevantPendingIntentFactories = factories.filter {
            destination.path.startsWith(it.path)
        }
        val pendingIntents = relevantPendingIntentFactories.map { it.factory(destination) }
        // verify never stores two prefix-related paths, so at most one factory matches. Returns
        // null when none match.
        return pendingIntents.firstOrNull()
    }

    private fun String.startsWithMutually(prefix: String) = startsWith(prefix) || prefix.startsWith(this)
    private fun verify(addedIntentFactories: List<PendingIntentFactory>) {
        addedIntentFactories.forEach { addedPendingIntentFactory ->
            val newPath = addedPendingIntentFactory.path

            // The count includes newPath itself. Any higher count means a duplicate, or a longer
            // path in this batch that newPath prefixes.
            addedIntentFactories.count { it.path.startsWith(newPath) }.takeIf { it == 1 } ?: throw AmbiguousDestinationPathException(
                getErrorMessage(newPath),
            )

            val existingIntentContainsNewPath = internalIntentFactories.any { existingPendingIntentFactory ->
                // Check both ways: either path may be a prefix of the other
                existingPendingIntentFactory.path.startsWithMutually(newPath)
            }
            if (existingIntentContainsNewPath) throw AmbiguousDestinationPathException(getErrorMessage(newPath))
        }
    }

    /**
     * Verification runs before anything is added, so a batch that throws leaves the list
     * unchanged.
     */
    internal fun add(intentFactories: List<PendingIntentFactory>) {
        verify(intentFactories)
        internalIntentFactories += intentFactories
    }

    internal fun getPendingIntentFromDestination(destination: NotificationDestination): PendingIntent? {
        return getPendingIntentFromDestination(internalIntentFactories, destination)
    }

    internal fun remove(intentFactories: List<PendingIntentFactory>) {
        // Removes every stored element equal to one in the list. Factories that are not stored are
        // ignored.
        internalIntentFactories -= intentFactories
    }
}
