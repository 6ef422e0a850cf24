package com.meldalio.android.sync.service;

import Ic.a_2;

import com.meldalio.android.domain.dao.ConversationDAO;
import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.logbook.common.coach.api.CoachHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import xc.d_2;

public final class CoachMessagesSyncService_Factory implements d_2 {
  private final a_2 conversationRepositoryProvider;

  private final a_2 enabledFeatureProvider;

  private final a_2 coachHttpServiceProvider;

  private final a_2 messagesRepositoryProvider;

  public CoachMessagesSyncService_Factory(a_2 conversationRepositoryProvider,
      a_2 enabledFeatureProvider, a_2 coachHttpServiceProvider,
      a_2 messagesRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.coachHttpServiceProvider = coachHttpServiceProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public CoachMessagesSyncService get() {
    // All four providers are queried again on every call, so each service gets whatever those
    // providers hand out right now. A provider returning the wrong type fails here with
    // ClassCastException.
    return newInstance((ConversationDAO) conversationRepositoryProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CoachHttpService) coachHttpServiceProvider.get(), (MessagesDAO) messagesRepositoryProvider.get());
  }

  public static CoachMessagesSyncService_Factory create(
      a_2 conversationRepositoryProvider,
      a_2 enabledFeatureProvider, a_2 coachHttpServiceProvider,
      a_2 messagesRepositoryProvider) {
    // Unlike the DAO factories, this one is not a shared singleton. Each call wraps the given
    // providers in a new factory.
    return new CoachMessagesSyncService_Factory(conversationRepositoryProvider, enabledFeatureProvider, coachHttpServiceProvider, messagesRepositoryProvider);
  }

  public static CoachMessagesSyncService newInstance(ConversationDAO conversationRepository,
      EnabledFeatureProvider enabledFeatureProvider, CoachHttpService coachHttpService,
      MessagesDAO messagesRepository) {
    // The argument order must match the CoachMessagesSyncService constructor, because two DAO
    // parameters sit in the first and last positions.
    return new CoachMessagesSyncService(conversationRepository, enabledFeatureProvider, coachHttpService, messagesRepository);
  }
}
