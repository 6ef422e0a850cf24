package com.meldalio.logbook.feature.simplifiedsettings;

/**
 * Each get call asks the provider again and wraps the result in a new SimplifiedSettingsScreen.
 */
public final class SimplifiedSettingsScreen_Factory implements zt.d_2 {
  private final zt.g_2 viewModelProvider;

  private SimplifiedSettingsScreen_Factory(zt.g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SimplifiedSettingsScreen get() {
    return newInstance((SimplifiedSettingsViewModel) viewModelProvider.get());
  }

  public static SimplifiedSettingsScreen_Factory create(
      zt.g_2 viewModelProvider) {
    return new SimplifiedSettingsScreen_Factory(viewModelProvider);
  }

  public static SimplifiedSettingsScreen newInstance(SimplifiedSettingsViewModel viewModel) {
    return new SimplifiedSettingsScreen(viewModel);
  }
}
