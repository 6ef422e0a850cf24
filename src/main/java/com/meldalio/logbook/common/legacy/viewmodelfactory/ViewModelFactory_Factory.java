/*
 * Supplies ViewModelFactory objects for any ViewModel subtype T, wrapping the ViewModel provider
 * in a Dagger Lazy so that building the factory does not build the ViewModel.
 */
package com.meldalio.logbook.common.legacy.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get and returns that same
    // instance afterwards. Each get here still creates a new Lazy, so two factories never share a
    // ViewModel through it.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(
      Lazy<T> viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }
}
