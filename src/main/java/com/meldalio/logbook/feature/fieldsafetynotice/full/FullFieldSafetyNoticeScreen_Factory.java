package com.meldalio.logbook.feature.fieldsafetynotice.full;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new FullFieldSafetyNoticeScreen. Nothing here keeps a screen between calls.
 */
public final class FullFieldSafetyNoticeScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private FullFieldSafetyNoticeScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static FullFieldSafetyNoticeScreen_Factory create(g_2 viewModelProvider) {
    return new FullFieldSafetyNoticeScreen_Factory(viewModelProvider);
  }

  public static FullFieldSafetyNoticeScreen newInstance(FullFieldSafetyNoticeViewModel fullFieldSafetyNoticeViewModel) {
    return new FullFieldSafetyNoticeScreen(fullFieldSafetyNoticeViewModel);
  }

  @Override
  public FullFieldSafetyNoticeScreen get() {
    // This cast is not checked by the compiler, so a provider of any other type fails here with
    // ClassCastException.
    return newInstance((FullFieldSafetyNoticeViewModel) this.viewModelProvider.get());
  }
}
