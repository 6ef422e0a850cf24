/*
 * Dagger factory that builds a DefaultPopupActionDelegate from an application Context. get() reads
 * the context provider once per call and passes the value to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.ui.component.blockingpopup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPopupActionDelegate_Factory implements Factory<DefaultPopupActionDelegate> {
    private final Provider<Context> appContextProvider;

    private DefaultPopupActionDelegate_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public DefaultPopupActionDelegate get() {
        // A new delegate is made on every call, even if the same Context is returned each time.
        return newInstance(appContextProvider.get());
    }

    public static DefaultPopupActionDelegate_Factory create(Provider<Context> appContextProvider) {
        return new DefaultPopupActionDelegate_Factory(appContextProvider);
    }

    public static DefaultPopupActionDelegate newInstance(Context appContext) {
        return new DefaultPopupActionDelegate(appContext);
    }
}
