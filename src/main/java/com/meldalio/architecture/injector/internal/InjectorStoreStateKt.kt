/*
 * Hands the state-to-state function to the store's applyManipulation without calling it here.
 */
package com.meldalio.architecture.injector.internal

import com.meldalio.architecture.injector.InjectorStore

@InternalInjectorApi
public fun manipulateInjectorStoreState(
    injectorStore: InjectorStore,
    manipulation: (InjectorStoreState) -> InjectorStoreState
) {
    injectorStore.applyManipulation(manipulation)
}
