/*
 * Turns SyncModule.providesAttachmentService into a Factory. Each get() reads the Context
 * provider, asks the module for a MessageAttachmentService, and rejects a null result.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;

import com.meldalio.android.storage.messaging.MessageAttachmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesAttachmentServiceFactory implements Factory<MessageAttachmentService> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  public SyncModule_ProvidesAttachmentServiceFactory(SyncModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAttachmentService get() {
    // Matches the unscoped module method: every call builds another MessageAttachmentServiceImpl.
    return providesAttachmentService(module, contextProvider.get());
  }

  public static SyncModule_ProvidesAttachmentServiceFactory create(SyncModule module,
      Provider<Context> contextProvider) {
    return new SyncModule_ProvidesAttachmentServiceFactory(module, contextProvider);
  }

  public static MessageAttachmentService providesAttachmentService(SyncModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAttachmentService(context));
  }
}
