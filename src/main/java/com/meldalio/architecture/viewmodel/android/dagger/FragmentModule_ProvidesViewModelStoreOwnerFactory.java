/*
 * Supplies the ViewModelStoreOwner by asking the given FragmentModule through
 * providesViewModelStoreOwner. The instance get() and the static helper share one path, and each
 * call asks the module again, so nothing is cached here.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final FragmentModule module;

  public FragmentModule_ProvidesViewModelStoreOwnerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModelStoreOwner get() {
    return providesViewModelStoreOwner(module);
  }

  public static FragmentModule_ProvidesViewModelStoreOwnerFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesViewModelStoreOwnerFactory(module);
  }

  public static ViewModelStoreOwner providesViewModelStoreOwner(FragmentModule instance) {
    // A null owner from the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelStoreOwner());
  }
}
