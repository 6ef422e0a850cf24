/*
 * Builds the coach-message SyncService<CoachSyncSubject> by handing seven dependencies to
 * SyncModule.providesMessageSyncService. The constructor and create only store the module and the
 * Provider handles, and nothing is resolved until get(). get() then pulls one instance from each
 * provider and passes them on, while the static providesMessageSyncService makes the same call
 * with instances the caller already holds. Both paths throw NullPointerException if the module
 * returns null. The result type matches the coach provider that
 * SyncModule_ProvidesSyncServicesFactory takes.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.domain.dao.ConversationDAO;
import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.android.net.MessagingHttpService;
import com.meldalio.android.storage.messaging.MessageAttachmentService;
import com.meldalio.android.sync.CoachSyncSubject;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesMessageSyncServiceFactory implements Factory<SyncService<CoachSyncSubject>> {
  /**
   * The module whose providesMessageSyncService does the actual building; it is kept for the
   * factory's lifetime, so every get() goes through this same module instance.
   */
  private final SyncModule module;

  private final Provider<MessagesDAO> messagesRepositoryProvider;

  private final Provider<ConversationDAO> conversationRepositoryProvider;

  private final Provider<MessagingHttpService> messagingHttpServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MessageAttachmentService> attachmentServiceProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores handles only and calls no provider, so no dependency is created or checked when the
   * factory is built.
   */
  public SyncModule_ProvidesMessageSyncServiceFactory(SyncModule module,
      Provider<MessagesDAO> messagesRepositoryProvider,
      Provider<ConversationDAO> conversationRepositoryProvider,
      Provider<MessagingHttpService> messagingHttpServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MessageAttachmentService> attachmentServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.messagingHttpServiceProvider = messagingHttpServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SyncService<CoachSyncSubject> get() {
    // The providers' get() calls run left to right in parameter order; if one throws, the later
    // ones are not called and the module method never runs. Nothing is cached here, so every get()
    // calls the module method again. Null values coming from the providers are not checked at this
    // point; only the module's result is.
    return Preconditions.checkNotNullFromProvides(
        module.providesMessageSyncService(
            messagesRepositoryProvider.get(),
            conversationRepositoryProvider.get(),
            messagingHttpServiceProvider.get(),
            schedulerProvider.get(),
            attachmentServiceProvider.get(),
            userSettingsProvider.get(),
            sharedPreferencesProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the arguments in the same order.
   */
  public static SyncModule_ProvidesMessageSyncServiceFactory create(SyncModule module,
      Provider<MessagesDAO> messagesRepositoryProvider,
      Provider<ConversationDAO> conversationRepositoryProvider,
      Provider<MessagingHttpService> messagingHttpServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MessageAttachmentService> attachmentServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SyncModule_ProvidesMessageSyncServiceFactory(
        module,
        messagesRepositoryProvider,
        conversationRepositoryProvider,
        messagingHttpServiceProvider,
        schedulerProvider,
        attachmentServiceProvider,
        userSettingsProvider,
        sharedPreferencesProvider
    );
  }

  /**
   * Skips the Provider layer: the caller passes ready instances, they go to the module unchanged,
   * and the same null check applies to the result.
   */
  public static SyncService<CoachSyncSubject> providesMessageSyncService(
  SyncModule instance,
      MessagesDAO messagesRepository,
      ConversationDAO conversationRepository,
      MessagingHttpService messagingHttpService,
      SchedulerProvider schedulerProvider,
      MessageAttachmentService attachmentService,
      UserSettings userSettings,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesMessageSyncService(
            messagesRepository,
            conversationRepository,
            messagingHttpService,
            schedulerProvider,
            attachmentService,
            userSettings,
            sharedPreferences));
  }
}
