/*
 * Supplies GetHighlightedMarkerUseCase, which needs no dependencies, through one shared factory
 * object.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker;

import dagger.internal.Factory;

public final class GetHighlightedMarkerUseCase_Factory implements Factory<GetHighlightedMarkerUseCase> {
  @Override
  public GetHighlightedMarkerUseCase get() {
    return newInstance();
  }

  public static GetHighlightedMarkerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetHighlightedMarkerUseCase newInstance() {
    return new GetHighlightedMarkerUseCase();
  }

  /**
   * The JVM initializes this class on first access from create(), so one factory is built and
   * reused. get() still returns a new use case per call.
   */
  private static final class InstanceHolder {
    private static final GetHighlightedMarkerUseCase_Factory INSTANCE = new GetHighlightedMarkerUseCase_Factory();
  }
}
