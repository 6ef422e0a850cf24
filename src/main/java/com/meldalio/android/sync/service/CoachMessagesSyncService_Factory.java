/*
 * Builds CoachMessagesSyncService objects for Dagger from four providers: a conversation store, an
 * enabled-feature lookup, a coach HTTP client and a message store. The constructor and create only
 * keep the providers. Each get call asks every provider for a value, casts it to the type
 * newInstance expects and passes it on, so each call makes a new service. Whether the dependencies
 * themselves are shared depends on the providers. newInstance also lets callers build the service
 * directly from values they already have.
 */
package com.meldalio.android.sync.service;

import dagger.internal.Provider;

import com.meldalio.android.domain.dao.ConversationDAO;
import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.logbook.common.coach.api.CoachHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

public final class CoachMessagesSyncService_Factory implements Factory {
  private final Provider conversationRepositoryProvider;

  private final Provider enabledFeatureProvider;

  private final Provider coachHttpServiceProvider;

  private final Provider messagesRepositoryProvider;

  public CoachMessagesSyncService_Factory(Provider conversationRepositoryProvider,
      Provider enabledFeatureProvider, Provider coachHttpServiceProvider,
      Provider messagesRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.coachHttpServiceProvider = coachHttpServiceProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public CoachMessagesSyncService get() {
    // The providers are raw types, so each result is cast here. A provider that yields the wrong
    // type throws ClassCastException only when get runs, not when the factory is built. The
    // arguments must stay in the order newInstance declares them.
    return newInstance((ConversationDAO) conversationRepositoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CoachHttpService) coachHttpServiceProvider.get(), (MessagesDAO) messagesRepositoryProvider.get());
  }

  public static CoachMessagesSyncService_Factory create(
      Provider conversationRepositoryProvider,
      Provider enabledFeatureProvider, Provider coachHttpServiceProvider,
      Provider messagesRepositoryProvider) {
    return new CoachMessagesSyncService_Factory(conversationRepositoryProvider, enabledFeatureProvider, coachHttpServiceProvider, messagesRepositoryProvider);
  }

  public static CoachMessagesSyncService newInstance(ConversationDAO conversationRepository,
      EnabledFeatureProvider enabledFeatureProvider, CoachHttpService coachHttpService,
      MessagesDAO messagesRepository) {
    return new CoachMessagesSyncService(conversationRepository, enabledFeatureProvider, coachHttpService, messagesRepository);
  }
}
