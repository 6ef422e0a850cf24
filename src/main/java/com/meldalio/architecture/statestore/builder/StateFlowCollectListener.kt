/*
 * Listener with two no-argument callbacks for the start and end of a collection.
 */
package com.meldalio.architecture.statestore.builder

public interface StateFlowCollectListener {
    public fun onCollectionStarted()
    public fun onCollectionEnded()
}
