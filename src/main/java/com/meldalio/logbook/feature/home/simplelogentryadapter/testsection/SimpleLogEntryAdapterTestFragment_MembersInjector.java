/*
 * Injects the view model wrapper and the adapter wrapper factory into a
 * SimpleLogEntryAdapterTestFragment. The two providers given to create are stored, and
 * injectMembers pulls one value from each on every call. It then writes those values straight into
 * the fragment's fields through the static inject methods. The fragment fields must therefore be
 * visible to this package.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SimpleLogEntryAdapterTestFragment_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types. Their values are cast on use, so a provider of the wrong type
   * fails with ClassCastException at injection time, not at construction.
   */
  private final Provider viewModelProvider;

  private final Provider logEntryAdapterWrapperFactoryProvider;

  private SimpleLogEntryAdapterTestFragment_MembersInjector(
      Provider viewModelProvider,
      Provider logEntryAdapterWrapperFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.logEntryAdapterWrapperFactoryProvider = logEntryAdapterWrapperFactoryProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider logEntryAdapterWrapperFactoryProvider) {
    return new SimpleLogEntryAdapterTestFragment_MembersInjector(viewModelProvider, logEntryAdapterWrapperFactoryProvider);
  }

  public void injectMembers(Object instance) {
    // Any object other than the fragment type throws ClassCastException here.
    injectMembers((SimpleLogEntryAdapterTestFragment) instance);
  }

  public void injectMembers(SimpleLogEntryAdapterTestFragment instance) {
    // The view model is set before the adapter factory. Each call asks both providers again, so
    // the values depend on each provider's scoping.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectLogEntryAdapterWrapperFactory(instance, (LogEntryAdapterWrapperFactory) logEntryAdapterWrapperFactoryProvider.get());
  }

  public static void injectViewModel(SimpleLogEntryAdapterTestFragment instance,
      RetainedViewModel<SimpleLogEntryAdapterTestViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLogEntryAdapterWrapperFactory(SimpleLogEntryAdapterTestFragment instance,
      LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory) {
    instance.logEntryAdapterWrapperFactory = logEntryAdapterWrapperFactory;
  }
}
