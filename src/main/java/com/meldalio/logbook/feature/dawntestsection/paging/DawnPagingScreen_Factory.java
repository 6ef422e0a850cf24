/*
 * Dagger factory that builds a DawnPagingScreen around a view model. get() asks the stored
 * provider again on each call, while newInstance() takes a view model directly.
 */
package com.meldalio.logbook.feature.dawntestsection.paging;

import dagger.internal.Provider;

public final class DawnPagingScreen_Factory implements dagger.internal.Factory {
  private final Provider viewModelProvider;

  private DawnPagingScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DawnPagingScreen get() {
    // The provider is untyped, so a value of the wrong type fails here with ClassCastException.
    return newInstance((DawnPagingViewModel) viewModelProvider.get());
  }

  public static DawnPagingScreen_Factory create(Provider viewModelProvider) {
    return new DawnPagingScreen_Factory(viewModelProvider);
  }

  public static DawnPagingScreen newInstance(DawnPagingViewModel viewModel) {
    return new DawnPagingScreen(viewModel);
  }
}
