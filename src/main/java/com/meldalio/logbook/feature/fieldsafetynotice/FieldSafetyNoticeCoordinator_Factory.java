/*
 * Creates FieldSafetyNoticeCoordinator objects for Dagger from two dependencies, a
 * PendingInAppMessageStore and an AcknowledgeInAppMessageUseCase. create stores a provider for
 * each. get reads both providers, store first, and passes the values to newInstance, which calls
 * the coordinator's constructor, so each get returns a new coordinator.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeCoordinator_Factory implements Factory<FieldSafetyNoticeCoordinator> {
  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider;

  private FieldSafetyNoticeCoordinator_Factory(
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider) {
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.acknowledgeInAppMessagesProvider = acknowledgeInAppMessagesProvider;
  }

  @Override
  public FieldSafetyNoticeCoordinator get() {
    // The providers are read on every call, so two coordinators share a store or use case only if
    // the providers return the same object.
    return newInstance(pendingInAppMessageStoreProvider.get(), acknowledgeInAppMessagesProvider.get());
  }

  public static FieldSafetyNoticeCoordinator_Factory create(
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider) {
    return new FieldSafetyNoticeCoordinator_Factory(pendingInAppMessageStoreProvider, acknowledgeInAppMessagesProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static FieldSafetyNoticeCoordinator newInstance(
      PendingInAppMessageStore pendingInAppMessageStore,
      AcknowledgeInAppMessageUseCase acknowledgeInAppMessages) {
    return new FieldSafetyNoticeCoordinator(pendingInAppMessageStore, acknowledgeInAppMessages);
  }
}
