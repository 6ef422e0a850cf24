/*
 * Adapts a Kotlin one-argument function to one of two functions of
 * HistorySyncDeviceObserver$init$1, picked by $external$kind.
 */
package com.meldalio.logbook.feature.sync.device.observer;

import kotlin.jvm.functions.Function1;

import java.util.Set;

// Captured lambda function
public final class HistorySyncDeviceObserverInitAdapter implements Function1 {

	public final int $external$kind;

	// Captured lambda function
	public HistorySyncDeviceObserverInitAdapter(int i) {
		this.$external$kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		int id = $external$kind;
		Set findIds = (Set) obj;
		// Kind 0 selects b and every other value selects a; the argument must be a Set.
		switch (id) {
			case 0:
				return HistorySyncDeviceObserver$init$1.b(findIds);
			default:
				return HistorySyncDeviceObserver$init$1.a(findIds);
		}
	}
}
