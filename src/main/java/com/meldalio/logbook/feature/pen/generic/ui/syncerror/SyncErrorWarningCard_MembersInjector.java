/*
 * Fills the injected fields of an already constructed SyncErrorWarningCard from four providers.
 * Two values, the event bus and shared preferences, go through SwipeableCard_MembersInjector. The
 * card view model goes through MSCard_MembersInjector. The card's own viewModel is set here.
 * injectMembers must run before the card uses any of these fields, since the card's constructor
 * does not set them.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SyncErrorWarningCard_MembersInjector implements MembersInjector<SyncErrorWarningCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<SyncErrorWarningCardViewModel> viewModelProvider;

  public SyncErrorWarningCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SyncErrorWarningCardViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SyncErrorWarningCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SyncErrorWarningCardViewModel> viewModelProvider) {
    return new SyncErrorWarningCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SyncErrorWarningCard instance) {
    // Base-card fields are set before the card's own viewModel, so inherited dependencies are
    // already in place; each call draws a new value from every provider.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation names the target field. Because the assignment is direct, viewModel must stay
   * visible to this package, and no setter or check runs.
   */
  @InjectedFieldSignature("com.meldalio.logbook.feature.pen.generic.ui.syncerror.SyncErrorWarningCard.viewModel")
  public static void injectViewModel(SyncErrorWarningCard instance,
      SyncErrorWarningCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
