package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;

import yt.b_2;

import zt.g_2;

/**
 * Writes the view model and adapter wrapper factory straight into fragment fields, which therefore
 * cannot be private.
 */
public final class SimpleLogEntryAdapterTestFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 logEntryAdapterWrapperFactoryProvider;

  private SimpleLogEntryAdapterTestFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 logEntryAdapterWrapperFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.logEntryAdapterWrapperFactoryProvider = logEntryAdapterWrapperFactoryProvider;
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 logEntryAdapterWrapperFactoryProvider) {
    return new SimpleLogEntryAdapterTestFragment_MembersInjector(viewModelProvider, logEntryAdapterWrapperFactoryProvider);
  }

  /**
   * An instance that is not a SimpleLogEntryAdapterTestFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((SimpleLogEntryAdapterTestFragment) instance);
  }

  public void injectMembers(SimpleLogEntryAdapterTestFragment instance) {
    // Both providers are queried on every injection, view model first; a value of the wrong type
    // fails its cast.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectLogEntryAdapterWrapperFactory(instance, (LogEntryAdapterWrapperFactory) logEntryAdapterWrapperFactoryProvider.get());
  }

  public static void injectViewModel(SimpleLogEntryAdapterTestFragment instance,
      RetainedViewModel<SimpleLogEntryAdapterTestViewModel> viewModel) {
    ((SimpleLogEntryAdapterTestFragment)instance).viewModel = viewModel;
  }

  public static void injectLogEntryAdapterWrapperFactory(SimpleLogEntryAdapterTestFragment instance,
      LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory) {
    ((SimpleLogEntryAdapterTestFragment)instance).logEntryAdapterWrapperFactory = logEntryAdapterWrapperFactory;
  }
}
