package com.meldalio.logbook.feature.home.ui.navigation;

import android.app.Application;

import zt.d_2;
import zt.g_2;

public final class AndroidMessageNavigator_Factory implements d_2 {
    private final g_2 applicationProvider;

    private AndroidMessageNavigator_Factory(g_2 application) {
        this.applicationProvider = application;
    }

    public static AndroidMessageNavigator_Factory create(g_2 application) {
        return new AndroidMessageNavigator_Factory(application);
    }

    /**
     * Builds the navigator straight from an Application, without reading the field.
     */
    public static AndroidMessageNavigator newInstance(Application application) {
        return new AndroidMessageNavigator(application);
    }

    @Override
    public AndroidMessageNavigator get() {
        // A new navigator is built on every call from the value cast to Application.
        return newInstance((Application) this.applicationProvider.get());
    }
}
