/*
 * Supplies a DndWarningStore backed by SharedPreferences. The preferences come from the stored
 * provider on every get() call and go to the HomeModule companion through the static
 * providesDndWarningStore.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import android.content.SharedPreferences;

import com.meldalio.cgm.common.dnd.store.DndWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidesDndWarningStoreFactory implements Factory {
  private final Provider preferenceProvider;

  private HomeModule_Companion_ProvidesDndWarningStoreFactory(
      Provider preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DndWarningStore get() {
    // The factory caches no result, so each get() reads the preferences provider again and calls
    // the companion again. A value that is not SharedPreferences fails this cast with
    // ClassCastException.
    return providesDndWarningStore((SharedPreferences) preferenceProvider.get());
  }

  public static HomeModule_Companion_ProvidesDndWarningStoreFactory create(
      Provider preferenceProvider) {
    return new HomeModule_Companion_ProvidesDndWarningStoreFactory(preferenceProvider);
  }

  /**
   * Static, so a store can be built without a factory instance. The result still passes through
   * Preconditions, just as it does through get().
   */
  public static DndWarningStore providesDndWarningStore(SharedPreferences preference) {
    DndWarningStore store = HomeModule.Companion.providesDndWarningStore(preference);
    Preconditions.checkNotNull(store);
    return store;
  }
}
