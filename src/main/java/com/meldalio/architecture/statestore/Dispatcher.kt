/*
 * Declares one generic method that accepts an action of the chosen type for dispatch.
 */
package com.meldalio.architecture.statestore

public interface Dispatcher<Action> {
    public fun dispatch(action: Action)
}
