/*
 * Fills the injectable fields of a UsBundleTeaserCard through Dagger's MembersInjector contract.
 * The constructor or create stores six providers, and injectMembers pulls one value from each and
 * hands it to a field setter. The three fields the card inherits are set through the SwipeableCard
 * and MSCard injectors, and its own three through this class's static inject methods. Those
 * methods are public static, so another injector can reuse them the same way this class reuses
 * SwipeableCard_MembersInjector.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBundleTeaserCard_MembersInjector implements MembersInjector<UsBundleTeaserCard> {
  /**
   * Each provider is read once per injectMembers call; whether get() hands back a shared or a new
   * object depends on how the component binds the type, not on this class.
   */
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ShopNavigator> shopNavigatorProvider;

  public UsBundleTeaserCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.shopNavigatorProvider = shopNavigatorProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<UsBundleTeaserCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    return new UsBundleTeaserCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, connectivityStateProvider, currentActivityProvider, shopNavigatorProvider);
  }

  @Override
  public void injectMembers(UsBundleTeaserCard instance) {
    // Base-class fields are filled first, SwipeableCard then MSCard, so by the time the card's own
    // fields are written its inherited fields already hold values.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The card's own fields are assigned directly on the instance, so they must stay visible to
    // this package; making them private would stop this code compiling.
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectShopNavigator(instance, shopNavigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectConnectivityStateProvider(UsBundleTeaserCard instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectCurrentActivityProvider(UsBundleTeaserCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  public static void injectShopNavigator(UsBundleTeaserCard instance, ShopNavigator shopNavigator) {
    instance.shopNavigator = shopNavigator;
  }
}
