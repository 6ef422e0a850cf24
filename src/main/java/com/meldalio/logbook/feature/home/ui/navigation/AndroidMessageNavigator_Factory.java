/*
 * Dagger factory that builds an AndroidMessageNavigator from an Application supplied by a
 * provider. create wraps the provider, and get reads the Application and passes it to newInstance,
 * which can also be called directly with an Application already in hand.
 */
package com.meldalio.logbook.feature.home.ui.navigation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidMessageNavigator_Factory implements Factory {
    private final Provider applicationProvider;

    private AndroidMessageNavigator_Factory(Provider application) {
        this.applicationProvider = application;
    }

    public static AndroidMessageNavigator_Factory create(Provider application) {
        return new AndroidMessageNavigator_Factory(application);
    }

    public static AndroidMessageNavigator newInstance(Application application) {
        return new AndroidMessageNavigator(application);
    }

    @Override
    public AndroidMessageNavigator get() {
        // The provider is read on each call, and newInstance always constructs, so each get
        // returns a new navigator.
        return newInstance((Application) this.applicationProvider.get());
    }
}
