/*
 * Supplies a ViewModelId by asking the given FragmentModule through providesViewModelId. The
 * instance get() and the static helper share one path, and each call asks the module again, so
 * nothing is cached.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import com.meldalio.architecture.viewmodel.ViewModelId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesViewModelIdFactory implements Factory<ViewModelId> {
  private final FragmentModule module;

  public FragmentModule_ProvidesViewModelIdFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModelId get() {
    return providesViewModelId(module);
  }

  public static FragmentModule_ProvidesViewModelIdFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesViewModelIdFactory(module);
  }

  public static ViewModelId providesViewModelId(FragmentModule instance) {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelId());
  }
}
