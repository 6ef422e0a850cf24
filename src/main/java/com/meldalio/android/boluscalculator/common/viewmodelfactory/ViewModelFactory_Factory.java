/*
 * Supplies ViewModelFactory instances: get wraps the stored provider in a DoubleCheck lazy, so the
 * ViewModel is fetched from the provider only when that Lazy is first read and is reused after
 * that.
 */
package com.meldalio.android.boluscalculator.common.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory {
  private final Provider viewModelProvider;

  private ViewModelFactory_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Lazy<T> viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }

  @Override
  public ViewModelFactory<T> get() {
    // Each call builds a new factory with its own Lazy, so the cached ViewModel is kept per
    // returned factory and is not shared across calls.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }
}
