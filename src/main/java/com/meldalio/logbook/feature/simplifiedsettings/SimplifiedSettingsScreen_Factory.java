/*
 * Dagger factory that creates a SimplifiedSettingsScreen, fetching its view model from the stored
 * provider on each get call.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

public final class SimplifiedSettingsScreen_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider viewModelProvider;

  private SimplifiedSettingsScreen_Factory(dagger.internal.Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SimplifiedSettingsScreen get() {
    // A new screen is built per get; whether screens share one view model depends on how the
    // provider is scoped.
    return newInstance((SimplifiedSettingsViewModel) viewModelProvider.get());
  }

  public static SimplifiedSettingsScreen_Factory create(
      dagger.internal.Provider viewModelProvider) {
    return new SimplifiedSettingsScreen_Factory(viewModelProvider);
  }

  public static SimplifiedSettingsScreen newInstance(SimplifiedSettingsViewModel viewModel) {
    return new SimplifiedSettingsScreen(viewModel);
  }
}
