/*
 * Dagger factory that builds an ActiveConversationProvider from a ConversationDAO, a CoachStore
 * and a DispatcherProvider, each taken from its own Provider at the moment get() runs.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import com.meldalio.android.domain.dao.ConversationDAO;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.coach.CoachStore;

import dagger.internal.Factory;

public final class ActiveConversationProvider_Factory implements Factory<ActiveConversationProvider> {
  private final Provider<ConversationDAO> conversationRepositoryProvider;

  private final Provider<CoachStore> coachStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ActiveConversationProvider_Factory(
      Provider<ConversationDAO> conversationRepositoryProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all three providers on every call and hands the results to newInstance, so each call
   * yields a new ActiveConversationProvider.
   */
  @Override
  public ActiveConversationProvider get() {
    return newInstance(
        conversationRepositoryProvider.get(), coachStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static ActiveConversationProvider_Factory create(
      Provider<ConversationDAO> conversationRepositoryProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ActiveConversationProvider_Factory(conversationRepositoryProvider, coachStoreProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the ActiveConversationProvider constructor; the DAO is passed in as
   * its conversationRepository.
   */
  public static ActiveConversationProvider newInstance(ConversationDAO conversationRepository,
      CoachStore coachStore, DispatcherProvider dispatcherProvider) {
    return new ActiveConversationProvider(conversationRepository, coachStore, dispatcherProvider);
  }
}
