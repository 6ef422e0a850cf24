/*
 * Supplies ParseUriForRocheDiabetesErrorUseCase to Dagger, whose only dependency is a
 * DispatcherProvider; get resolves that provider and hands the result to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParseUriForRocheDiabetesErrorUseCase_Factory implements Factory<ParseUriForRocheDiabetesErrorUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ParseUriForRocheDiabetesErrorUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ParseUriForRocheDiabetesErrorUseCase get() {
    // A new use case is constructed on every call, and the dispatcher provider is resolved each
    // time, so any sharing of the dispatcher comes from that provider.
    return newInstance(dispatcherProvider.get());
  }

  public static ParseUriForRocheDiabetesErrorUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ParseUriForRocheDiabetesErrorUseCase_Factory(dispatcherProvider);
  }

  public static ParseUriForRocheDiabetesErrorUseCase newInstance(
      DispatcherProvider dispatcherProvider) {
    return new ParseUriForRocheDiabetesErrorUseCase(dispatcherProvider);
  }
}
