/*
 * Dagger MembersInjector that sets the single @Inject field, cardsContainer, of
 * LogbookListHeaderView. injectMembers asks the provider for a value on each call and writes it
 * straight into the field, so the field must stay non-private within this package.
 */
package com.meldalio.logbook.gridview.list.head;

import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookListHeaderView_MembersInjector implements MembersInjector<LogbookListHeaderView> {
  private final Provider<CardsContainer> cardsContainerProvider;

  public LogbookListHeaderView_MembersInjector(Provider<CardsContainer> cardsContainerProvider) {
    this.cardsContainerProvider = cardsContainerProvider;
  }

  public static MembersInjector<LogbookListHeaderView> create(
      Provider<CardsContainer> cardsContainerProvider) {
    return new LogbookListHeaderView_MembersInjector(cardsContainerProvider);
  }

  @Override
  public void injectMembers(LogbookListHeaderView instance) {
    // LogbookListHeaderView uses this field in its constructor right after injection, so it must
    // be set by then.
    injectCardsContainer(instance, cardsContainerProvider.get());
  }

  public static void injectCardsContainer(LogbookListHeaderView instance, CardsContainer cardsContainer) {
    instance.cardsContainer = cardsContainer;
  }
}
