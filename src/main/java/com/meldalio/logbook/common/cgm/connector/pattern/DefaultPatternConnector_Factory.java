/*
 * Supplies DefaultPatternConnector objects from one stored source of PatternHttpService, resolved
 * afresh on each get() and cast before construction; newInstance() builds one directly from a
 * ready service.
 */
package com.meldalio.logbook.common.cgm.connector.pattern;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPatternConnector_Factory implements Factory {
  private final Provider patternHttpServiceProvider;

  private DefaultPatternConnector_Factory(
      Provider patternHttpServiceProvider) {
    this.patternHttpServiceProvider = patternHttpServiceProvider;
  }

  @Override
  public DefaultPatternConnector get() {
    // A provider that yields something other than a PatternHttpService fails here with a
    // ClassCastException.
    return newInstance((PatternHttpService) patternHttpServiceProvider.get());
  }

  public static DefaultPatternConnector_Factory create(
      Provider patternHttpServiceProvider) {
    return new DefaultPatternConnector_Factory(patternHttpServiceProvider);
  }

  public static DefaultPatternConnector newInstance(PatternHttpService patternHttpService) {
    return new DefaultPatternConnector(patternHttpService);
  }
}
