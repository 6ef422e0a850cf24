/*
 * Supplies a ViewModelArgs by asking the given FragmentModule through providesViewModelArgs. The
 * instance get() and the static helper share one path, and each call asks the module again, so
 * nothing is cached.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import com.meldalio.architecture.viewmodel.ViewModelArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesViewModelArgsFactory implements Factory<ViewModelArgs> {
  private final FragmentModule module;

  public FragmentModule_ProvidesViewModelArgsFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModelArgs get() {
    return providesViewModelArgs(module);
  }

  public static FragmentModule_ProvidesViewModelArgsFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesViewModelArgsFactory(module);
  }

  public static ViewModelArgs providesViewModelArgs(FragmentModule instance) {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelArgs());
  }
}
