/*
 * Supplies a ManualTimeCard with its dependencies after construction by pulling one object from
 * each of two providers and writing it into the card. The view model goes through the shared
 * MSCard helper, and the navigator is assigned directly.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator;
import com.meldalio.logbook.gridview.cards.MSCardViewModel;
import com.meldalio.logbook.gridview.cards.MSCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualTimeCard_MembersInjector implements MembersInjector<ManualTimeCard> {
  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  public ManualTimeCard_MembersInjector(Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
  }

  public static MembersInjector<ManualTimeCard> create(
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider) {
    return new ManualTimeCard_MembersInjector(msCardViewModelProvider, messageNavigatorProvider);
  }

  /**
   * Sets the MSCard view model before the card's own navigator. Each call invokes get() on both
   * providers once, so whether the card receives fresh or shared objects depends on how those
   * providers are bound.
   */
  @Override
  public void injectMembers(ManualTimeCard instance) {
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectMessageNavigator(instance, messageNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so messageNavigator on ManualTimeCard cannot be private. Being
   * static, it also lets tests set the field without building an injector.
   */
  public static void injectMessageNavigator(ManualTimeCard instance,
      MessageNavigator messageNavigator) {
    instance.messageNavigator = messageNavigator;
  }
}
