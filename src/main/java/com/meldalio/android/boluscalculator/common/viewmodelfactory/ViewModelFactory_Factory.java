package com.meldalio.android.boluscalculator.common.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import battery.IgnoreBatteryOptimizationDecider;

import zt.c_2;
import zt.d_2;
import zt.g_2;

public final class ViewModelFactory_Factory<T extends ViewModel> implements d_2 {
  private final g_2 viewModelProvider;

  private ViewModelFactory_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      g_2 viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(IgnoreBatteryOptimizationDecider viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }

  @Override
  public ViewModelFactory<T> get() {
    // Each call builds a new ViewModelFactory; nothing is cached between calls.
    return newInstance(c_2.a(viewModelProvider));
  }
}
