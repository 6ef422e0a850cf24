/*
 * Supplies a ViewModelScope by asking the given FragmentModule through providesViewModelScope. The
 * instance get() and the static helper share one path, and each call asks the module again, so
 * nothing is cached.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesViewModelScopeFactory implements Factory<ViewModelScope> {
  private final FragmentModule module;

  public FragmentModule_ProvidesViewModelScopeFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ViewModelScope get() {
    return providesViewModelScope(module);
  }

  public static FragmentModule_ProvidesViewModelScopeFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesViewModelScopeFactory(module);
  }

  public static ViewModelScope providesViewModelScope(FragmentModule instance) {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelScope());
  }
}
