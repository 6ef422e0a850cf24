/*
 * Reads the coordinator of the root location's only child and suspends until the root finishes;
 * both lookups assume the root has at most one child.
 */
package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.associatedCoordinator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public fun <TCoordinator: Coordinator<*>> NavigationRoot.getCoordinator(): TCoordinator {
    // Throws IllegalStateException when no coordinator is found, and the message includes the
    // child count for diagnosis.
    return checkNotNull(getCoordinatorOrNull()) {
        "NavigationRoot doesn't have a main coordinator. " +
                "Maybe it's not initialized yet or it was initialized with a non-coordinator destination?\n" +
                "rootLocation children count: ${rootLocation.children.size}\n" +
                "NavigationRoot: ${this}"
    }
}

public fun <TCoordinator: Coordinator<*>> NavigationRoot.getCoordinatorOrNull(): TCoordinator? {
    // More than one child throws here; zero children gives null below.
    check(rootLocation.children.size <= 1) {
        "Internal error: NavigationRoot can only have 1 child, but has: ${rootLocation.children.size}"
    }

    // The cast to TCoordinator is unchecked, so a wrong type argument fails only where the result
    // is used.
    return rootLocation.children.getOrNull(0)
        ?.associatedCoordinator as TCoordinator?
}

/**
 * Suspends until the root location has finished (returns at once when it already has).
 */
public suspend fun NavigationRoot.awaitFinish() {
    if (rootLocation.state == Location.State.FINISHED) return
    // The isActive check avoids resuming a cancelled continuation.
    suspendCancellableCoroutine { continuation ->
        rootLocation.addOnFinishedListener { if (continuation.isActive) continuation.resume(Unit) }
    }
}
