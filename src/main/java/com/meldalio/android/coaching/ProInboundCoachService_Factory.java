/*
 * Dagger factory that assembles a ProInboundCoachService from an ActiveConversationProvider, a
 * CoachStore, a DispatcherProvider and a MessagesDAO, each taken from its own Provider when get()
 * runs.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.coach.CoachStore;

import dagger.internal.Factory;

public final class ProInboundCoachService_Factory implements Factory<ProInboundCoachService> {
  /**
   * Despite its name this field is a Provider of ActiveConversationProvider, not the conversation
   * provider itself; get() resolves it.
   */
  private final Provider<ActiveConversationProvider> activeConversationProvider;

  private final Provider<CoachStore> coachStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MessagesDAO> messagesRepositoryProvider;

  public ProInboundCoachService_Factory(
      Provider<ActiveConversationProvider> activeConversationProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesDAO> messagesRepositoryProvider) {
    this.activeConversationProvider = activeConversationProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Resolves all four providers on each call, in constructor order, so each call returns a new
   * ProInboundCoachService; whether the dependencies it receives are shared instances depends on
   * the Providers passed in.
   */
  @Override
  public ProInboundCoachService get() {
    return newInstance(
        activeConversationProvider.get(), coachStoreProvider.get(), dispatcherProvider.get(), messagesRepositoryProvider.get());
  }

  public static ProInboundCoachService_Factory create(
      Provider<ActiveConversationProvider> activeConversationProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MessagesDAO> messagesRepositoryProvider) {
    return new ProInboundCoachService_Factory(activeConversationProvider, coachStoreProvider, dispatcherProvider, messagesRepositoryProvider);
  }

  /**
   * The MessagesDAO argument becomes the service's messagesRepository; the four parameter types
   * all differ, so a misordered call fails to compile.
   */
  public static ProInboundCoachService newInstance(
      ActiveConversationProvider activeConversationProvider, CoachStore coachStore,
      DispatcherProvider dispatcherProvider, MessagesDAO messagesRepository) {
    return new ProInboundCoachService(activeConversationProvider, coachStore, dispatcherProvider, messagesRepository);
  }
}
