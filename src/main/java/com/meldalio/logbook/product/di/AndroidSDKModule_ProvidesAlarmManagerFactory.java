/*
 * Dagger factory that supplies an AlarmManager: each get() fetches a Context from the injected
 * provider, passes it to AndroidSDKModule.providesAlarmManager, and rejects a null result.
 */
package com.meldalio.logbook.product.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AndroidSDKModule_ProvidesAlarmManagerFactory implements Factory {
    private final AndroidSDKModule module;

    private final Provider contextProvider;

    /**
     * The constructor is private, so outside code must go through create.
     */
    private AndroidSDKModule_ProvidesAlarmManagerFactory(AndroidSDKModule module,
                                                         Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlarmManager get() {
        return providesAlarmManager(module, (Context) contextProvider.get());
    }

    public static AndroidSDKModule_ProvidesAlarmManagerFactory create(AndroidSDKModule module,
                                                                      Provider contextProvider) {
        return new AndroidSDKModule_ProvidesAlarmManagerFactory(module, contextProvider);
    }

    /**
     * Being static, it lets a caller that holds a module and a Context get the manager without a
     * factory; checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static AlarmManager providesAlarmManager(AndroidSDKModule instance, Context context) {
        AlarmManager manager = instance.providesAlarmManager(context);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
