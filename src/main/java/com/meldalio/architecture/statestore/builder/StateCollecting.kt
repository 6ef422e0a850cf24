/*
 * Turns a store's subscriber count into alternating start and end events and uses them to dispatch
 * actions or run coroutines while its state is being collected. Each helper registers a post-build
 * block that creates a StateFlowCollectListener and hands it to observeStateCollection, which
 * watches the count in the effect scope.
 */
package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Dispatches action each time the subscriber count falls back to zero after being positive.
 */
fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAfterStateCollect(action: Action) = doAfterBuild {
    observeStateCollection(this, object : StateFlowCollectListener {
        override fun onCollectionStarted() {
            // Nothing to do until the collection ends.
        }

        override fun onCollectionEnded() {
            store.dispatch(action)
        }
    })
}

/**
 * Dispatches action each time the subscriber count rises from zero.
 */
fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchOnStateCollect(action: Action) = doAfterBuild {
    observeStateCollection(this, object : StateFlowCollectListener {
        override fun onCollectionStarted() {
            store.dispatch(action)
        }

        override fun onCollectionEnded() {
            // Nothing to do when the collection ends.
        }
    })
}

/**
 * Dispatches at collection start, then again after every interval, until the collection ends and
 * cancels the loop.
 */
fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(
    action: Action,
    intervalMilliseconds: Int
) = launchWhileStateCollecting {
    while (true) {
        it.dispatch(action)
        delay(intervalMilliseconds.toLong())
    }
}

fun <Action, State> StoreBuilderDsl<Action, State, *>.launchWhileStateCollecting(
    block: suspend CoroutineScope.(Store<Action, State>) -> Unit
) = doAfterBuild {
    val scope = requireEffectScope()

    val listener = object : StateFlowCollectListener {
        // Assigned on every start; an end event only follows a start, so cancel never reads it
        // uninitialised.
        private lateinit var job: Job

        override fun onCollectionStarted() {
            job = scope.launch { block(this@doAfterBuild.store) }
        }

        override fun onCollectionEnded() {
            job.cancel()
        }
    }

    observeStateCollection(this, listener)
}

/**
 * Reads the count and scope from the build context.
 */
fun observeStateCollection(
    doAfterBuildContext: DoAfterBuildContext<*, *>,
    listener: StateFlowCollectListener
) {
    observeStateCollection(
        doAfterBuildContext.subscriberCount,
        doAfterBuildContext.requireEffectScope(),
        listener
    )
}

/**
 * For counts 0, 0, 1, 2, 0, 1 the booleans reduce to true, false, true, giving start, end, start.
 */
fun observeStateCollection(
    subscriberCount: StateFlow<Int>,
    observationScope: CoroutineScope,
    listener: StateFlowCollectListener
) {
    // Skip the initial zero subscriber count so the first event is always a start.
    subscriberCount.dropWhile { it == 0 }
        .map { it > 0 }
        .distinctUntilChanged()
        .onEach { isCollectionActive ->
            if (isCollectionActive) {
                listener.onCollectionStarted()
            } else {
                listener.onCollectionEnded()
            }
        }
        .launchIn(observationScope)
}
