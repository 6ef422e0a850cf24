/*
 * Supplies the Context given at construction and an RxBleClient built from it, each as a singleton
 * within the component.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
class LillyDeviceModule {

    private Context context;

    public LillyDeviceModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    RxBleClient provideRxBleClient(Context context) {
        // Creates the client from the application context rather than from the Context passed in.
        return RxBleClient.create(context.getApplicationContext());
    }

    @Provides
    @Singleton
    final Context providesContext() {
        return context;
    }
}
