/*
 * Produces the ProSourceStore binding from SharedPreferences. get() resolves the preferences and
 * delegates to the companion's providesProStatusStore, and the static helper of the same name adds
 * the non-null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.prosource.ProSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProSourceModule_Companion_ProvidesProStatusStoreFactory implements Factory<ProSourceStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ProSourceModule_Companion_ProvidesProStatusStoreFactory(
        Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ProSourceStore get() {
        // Unscoped: the preferences are looked up and the module method is invoked again on each
        // call.
        return providesProStatusStore(sharedPreferencesProvider.get());
    }

    public static ProSourceModule_Companion_ProvidesProStatusStoreFactory create(
        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProSourceModule_Companion_ProvidesProStatusStoreFactory(sharedPreferencesProvider);
    }

    public static ProSourceStore providesProStatusStore(SharedPreferences sharedPreferences) {
        // A null from the module method ends in an exception here.
        return Preconditions.checkNotNullFromProvides(ProSourceModule.Companion.providesProStatusStore(sharedPreferences));
    }
}
