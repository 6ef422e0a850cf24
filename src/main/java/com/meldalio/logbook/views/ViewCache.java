/*
 * Holds at most one view per concrete class, referenced weakly so the cache alone does not keep a
 * view alive; one shared instance is supplied through injection.
 */
package com.meldalio.logbook.views;

import android.view.View;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ViewCache {

	private final Map<Class<? extends View>, WeakReference<? extends View>> cacheMap = new ArrayMap<>();

	@Inject
	public ViewCache() {
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T get(Class<T> viewClass) {
		final WeakReference<T> viewRef = (WeakReference<T>) cacheMap.get(viewClass);

		// Returns null both when nothing was stored and when the stored view has been garbage
		// collected.
		return viewRef != null ? viewRef.get() : null;
	}

	public <T extends View> void put(T view) {
		final WeakReference<T> viewRef = new WeakReference<>(view);
		// Keyed by the runtime class, so a second view of the same class replaces the first.
		cacheMap.put(view.getClass(), viewRef);
	}
}
