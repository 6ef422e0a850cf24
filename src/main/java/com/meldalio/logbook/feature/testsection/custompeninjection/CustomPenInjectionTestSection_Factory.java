/*
 * Dagger factory that yields a new CustomPenInjectionTestSection on each get, built around a
 * PenDebugOperations pulled from the stored provider during that call.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection;

import com.meldalio.logbook.common.pen.api.PenDebugOperations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPenInjectionTestSection_Factory implements Factory<CustomPenInjectionTestSection> {
  private final Provider<PenDebugOperations> penDebugOperationsProvider;

  public CustomPenInjectionTestSection_Factory(
      Provider<PenDebugOperations> penDebugOperationsProvider) {
    this.penDebugOperationsProvider = penDebugOperationsProvider;
  }

  @Override
  public CustomPenInjectionTestSection get() {
    // The provider is read on each call, not once in the constructor, so the binding decides
    // whether successive sections share one PenDebugOperations.
    return newInstance(penDebugOperationsProvider.get());
  }

  public static CustomPenInjectionTestSection_Factory create(
      Provider<PenDebugOperations> penDebugOperationsProvider) {
    return new CustomPenInjectionTestSection_Factory(penDebugOperationsProvider);
  }

  public static CustomPenInjectionTestSection newInstance(
      PenDebugOperations penDebugOperations) {
    return new CustomPenInjectionTestSection(penDebugOperations);
  }
}
