/*
 * Builds CreateSupportEmailIntentUseCase from an Android Context and a ResourceProvider; both are
 * obtained from their providers only when get is called, and create merely captures the providers.
 */
package com.meldalio.logbook.feature.feedback;

import android.content.Context;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateSupportEmailIntentUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider resourceProvider;

  private CreateSupportEmailIntentUseCase_Factory(Provider contextProvider,
      Provider resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreateSupportEmailIntentUseCase get() {
    // The Context is requested first, then the resources; a provider that returns the wrong type
    // throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static CreateSupportEmailIntentUseCase_Factory create(Provider contextProvider,
      Provider resourceProvider) {
    return new CreateSupportEmailIntentUseCase_Factory(contextProvider, resourceProvider);
  }

  public static CreateSupportEmailIntentUseCase newInstance(Context context,
      ResourceProvider resourceProvider) {
    return new CreateSupportEmailIntentUseCase(context, resourceProvider);
  }
}
