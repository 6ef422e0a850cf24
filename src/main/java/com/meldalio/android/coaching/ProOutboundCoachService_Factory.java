/*
 * Dagger factory that assembles a ProOutboundCoachService from six dependencies: an
 * ActiveConversationProvider, a SyncCoordinator, a MessagesDAO, a CoachStore, a UserProfileStore
 * and a DispatcherProvider. The constructor and create only store the Providers; get() resolves
 * each of them and passes the results through newInstance to the service constructor. Field,
 * parameter and argument order is the same throughout, so a new dependency must go at the same
 * position in every member.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

public final class ProOutboundCoachService_Factory implements Factory<ProOutboundCoachService> {
  private final Provider<ActiveConversationProvider> activeConversationProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<MessagesDAO> messagesRepositoryProvider;

  private final Provider<CoachStore> coachStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ProOutboundCoachService_Factory(
      Provider<ActiveConversationProvider> activeConversationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<MessagesDAO> messagesRepositoryProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.activeConversationProvider = activeConversationProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all six providers and builds a fresh service; if any Provider throws, the
   * exception escapes before newInstance is reached and no service is built.
   */
  @Override
  public ProOutboundCoachService get() {
    return newInstance(
        activeConversationProvider.get(), syncCoordinatorProvider.get(), messagesRepositoryProvider.get(), coachStoreProvider.get(), userProfileStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry for wiring code; it resolves nothing.
   */
  public static ProOutboundCoachService_Factory create(
      Provider<ActiveConversationProvider> activeConversationProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<MessagesDAO> messagesRepositoryProvider,
      Provider<CoachStore> coachStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ProOutboundCoachService_Factory(activeConversationProvider, syncCoordinatorProvider, messagesRepositoryProvider, coachStoreProvider, userProfileStoreProvider, dispatcherProvider);
  }

  /**
   * Six parameters, all of distinct types, so a misplaced argument is a compile error rather than
   * a silent mix-up; the MessagesDAO is received as messagesRepository.
   */
  public static ProOutboundCoachService newInstance(
      ActiveConversationProvider activeConversationProvider, SyncCoordinator syncCoordinator,
      MessagesDAO messagesRepository, CoachStore coachStore, UserProfileStore userProfileStore,
      DispatcherProvider dispatcherProvider) {
    return new ProOutboundCoachService(activeConversationProvider, syncCoordinator, messagesRepository, coachStore, userProfileStore, dispatcherProvider);
  }
}
