package com.meldalio.logbook.feature.dawntestsection.paging;

import zt.g_2;

public final class DawnPagingScreen_Factory implements zt.d_2 {
  private final g_2 viewModelProvider;

  private DawnPagingScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DawnPagingScreen get() {
    // A new screen per call; the value must be a DawnPagingViewModel or the cast throws.
    return newInstance((DawnPagingViewModel) viewModelProvider.get());
  }

  public static DawnPagingScreen_Factory create(g_2 viewModelProvider) {
    return new DawnPagingScreen_Factory(viewModelProvider);
  }

  public static DawnPagingScreen newInstance(DawnPagingViewModel viewModel) {
    return new DawnPagingScreen(viewModel);
  }
}
