package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;

import provider.Factory;
import provider.Provider2;

/**
 * Produces a FieldSafetyNoticeCoordinator from the pending in-app message store and the
 * acknowledge use case. A new coordinator is built on every get().
 */
public final class FieldSafetyNoticeCoordinator_Factory implements Factory<FieldSafetyNoticeCoordinator> {
  private final Provider2<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider2<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider;

  private FieldSafetyNoticeCoordinator_Factory(
      Provider2<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider2<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider) {
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.acknowledgeInAppMessagesProvider = acknowledgeInAppMessagesProvider;
  }

  @Override
  public FieldSafetyNoticeCoordinator get() {
    // The store is resolved before the acknowledge use case. The two types differ, so swapping
    // them in newInstance would not compile.
    return newInstance(pendingInAppMessageStoreProvider.get(), acknowledgeInAppMessagesProvider.get());
  }

  public static FieldSafetyNoticeCoordinator_Factory create(
      Provider2<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider2<AcknowledgeInAppMessageUseCase> acknowledgeInAppMessagesProvider) {
    return new FieldSafetyNoticeCoordinator_Factory(pendingInAppMessageStoreProvider, acknowledgeInAppMessagesProvider);
  }

  public static FieldSafetyNoticeCoordinator newInstance(
      PendingInAppMessageStore pendingInAppMessageStore,
      AcknowledgeInAppMessageUseCase acknowledgeInAppMessages) {
    return new FieldSafetyNoticeCoordinator(pendingInAppMessageStore, acknowledgeInAppMessages);
  }
}
