/*
 * Bundles a flow's dispatchers, registries and a single pub-sub channel.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import com.meldalio.async.coroutine.DispatcherProvider

public data class FlowContext(
		val dispatcherProvider: DispatcherProvider,
		val flowResRegistry: FlowResRegistry,
		val flowCallbackRegistry: FlowCallbackRegistry,
		private val navigationFlowEventPubSub: NavigationFlowEventPubSub,
) {
	/**
	 * Observer and publisher are the same pub-sub instance, so events published here reach its
	 * observers.
	 */
	val navigationFlowEventObserver: NavigationFlowEventObserver
		get() = navigationFlowEventPubSub
	val navigationFlowEventPublisher: NavigationFlowEventPublisher
		get() = navigationFlowEventPubSub
}
