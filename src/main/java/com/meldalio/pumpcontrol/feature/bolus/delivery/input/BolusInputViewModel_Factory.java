package com.meldalio.pumpcontrol.feature.bolus.delivery.input;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

/**
 * Each get() fetches all five dependencies again and constructs a new BolusInputViewModel. Nothing
 * is kept between calls.
 */
public final class BolusInputViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 resourceProvider;

  private final g_2 connectionServiceProvider;

  private final g_2 settingsServiceProvider;

  private final g_2 argsProvider;

  private BolusInputViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 resourceProvider,
      g_2 connectionServiceProvider,
      g_2 settingsServiceProvider,
      g_2 argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusInputViewModel get() {
    // Argument order follows newInstance: scope, resources, connection, settings, args. The raw
    // DestinationArgsProvider cast does not check that it carries BolusInputFragment.Args.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (ConnectionService) connectionServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  /**
   * Five parameters of one type, so the compiler cannot catch swapped arguments.
   */
  public static BolusInputViewModel_Factory create(
      g_2 viewModelScopeProvider, g_2 resourceProvider,
      g_2 connectionServiceProvider,
      g_2 settingsServiceProvider,
      g_2 argsProvider) {
    return new BolusInputViewModel_Factory(viewModelScopeProvider, resourceProvider, connectionServiceProvider, settingsServiceProvider, argsProvider);
  }

  public static BolusInputViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider, ConnectionService connectionService,
      SettingsService settingsService,
      DestinationArgsProvider<BolusInputFragment.Args> argsProvider) {
    return new BolusInputViewModel(viewModelScope, resourceProvider, connectionService, settingsService, argsProvider);
  }
}
