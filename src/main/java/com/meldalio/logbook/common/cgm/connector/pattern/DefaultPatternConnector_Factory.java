package com.meldalio.logbook.common.cgm.connector.pattern;

import zt.d_2;
import zt.g_2;

/**
 * Single-dependency factory for DefaultPatternConnector. Each get() returns a new connector.
 */
public final class DefaultPatternConnector_Factory implements d_2 {
  private final g_2 patternHttpServiceProvider;

  private DefaultPatternConnector_Factory(
      g_2 patternHttpServiceProvider) {
    this.patternHttpServiceProvider = patternHttpServiceProvider;
  }

  @Override
  public DefaultPatternConnector get() {
    // Throws ClassCastException here if the field yields anything other than a PatternHttpService.
    return newInstance((PatternHttpService) patternHttpServiceProvider.get());
  }

  public static DefaultPatternConnector_Factory create(
      g_2 patternHttpServiceProvider) {
    return new DefaultPatternConnector_Factory(patternHttpServiceProvider);
  }

  public static DefaultPatternConnector newInstance(PatternHttpService patternHttpService) {
    return new DefaultPatternConnector(patternHttpService);
  }
}
