/*
 * Builds DefaultBrowserNavigator objects for Dagger from a Context provider and a
 * CurrentActivityProvider provider. create stores the two providers, get resolves them, and
 * newInstance is the static path that calls the constructor.
 */
package com.meldalio.logbook.common.web;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import android.content.Context;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBrowserNavigator_Factory implements Factory<DefaultBrowserNavigator> {
    private final Provider<Context> contextProvider;
    private final Provider<CurrentActivityProvider> currentActivityProvider;

    private DefaultBrowserNavigator_Factory(Provider<Context> contextProvider,
                                            Provider<CurrentActivityProvider> currentActivityProvider) {
        this.contextProvider = contextProvider;
        this.currentActivityProvider = currentActivityProvider;
    }

    @Override
    public DefaultBrowserNavigator get() {
        // The Context is fetched right away on each get(). The activity provider is wrapped by
        // DoubleCheck.lazy, so it is not resolved until the navigator first calls get() on the
        // Lazy, and then only once for that navigator.
        return newInstance(contextProvider.get(), DoubleCheck.lazy(currentActivityProvider));
    }

    public static DefaultBrowserNavigator_Factory create(
            Provider<Context> contextProvider,
            Provider<CurrentActivityProvider> currentActivityProvider) {
        return new DefaultBrowserNavigator_Factory(contextProvider, currentActivityProvider);
    }

    public static DefaultBrowserNavigator newInstance(Context context,
                                                      Lazy<CurrentActivityProvider> currentActivity) {
        return new DefaultBrowserNavigator(context, currentActivity);
    }
}
