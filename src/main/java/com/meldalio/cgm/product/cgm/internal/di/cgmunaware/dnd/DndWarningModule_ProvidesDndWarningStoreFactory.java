/*
 * Dagger Factory for DndWarningStore. get() forwards the module bound in create() to a static
 * method, which asks the module for the store and null-checks it before returning it. The
 * constructor is private, so create() is the only way to build one.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd;

import com.meldalio.cgm.common.dnd.store.DndWarningStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DndWarningModule_ProvidesDndWarningStoreFactory implements Factory<DndWarningStore> {
  private final DndWarningModule module;

  private DndWarningModule_ProvidesDndWarningStoreFactory(DndWarningModule module) {
    this.module = module;
  }

  @Override
  public DndWarningStore get() {
    return providesDndWarningStore(module);
  }

  public static DndWarningModule_ProvidesDndWarningStoreFactory create(DndWarningModule module) {
    return new DndWarningModule_ProvidesDndWarningStoreFactory(module);
  }

  public static DndWarningStore providesDndWarningStore(DndWarningModule instance) {
    DndWarningStore store = instance.providesDndWarningStore();
    // A null store from the module fails here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNull(store);
    return store;
  }
}
