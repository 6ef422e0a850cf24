/*
 * Supplies GetHighlightedMarkerUseCase, which takes no dependencies. create hands back one shared
 * factory, while get constructs a new use case on each call.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling;

import dagger.internal.Factory;

public final class GetHighlightedMarkerUseCase_Factory implements Factory<GetHighlightedMarkerUseCase> {
  @Override
  public GetHighlightedMarkerUseCase get() {
    return newInstance();
  }

  public static GetHighlightedMarkerUseCase_Factory create() {
    // The instance lives in a holder class, so it is created on first use, and class
    // initialisation guarantees that only one is made.
    return InstanceHolder.INSTANCE;
  }

  public static GetHighlightedMarkerUseCase newInstance() {
    return new GetHighlightedMarkerUseCase();
  }

  private static final class InstanceHolder {
    private static final GetHighlightedMarkerUseCase_Factory INSTANCE = new GetHighlightedMarkerUseCase_Factory();
  }
}
