/*
 * Dagger factory for RalneNexUnsupportedPenStatusFlagsChecker, which has no dependencies. create
 * returns one shared factory held in InstanceHolder, while get and newInstance build a new checker
 * on each call.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import dagger.internal.Factory;

public final class RalneNexUnsupportedPenStatusFlagsChecker_Factory implements Factory {
  @Override
  public RalneNexUnsupportedPenStatusFlagsChecker get() {
    return newInstance();
  }

  public static RalneNexUnsupportedPenStatusFlagsChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RalneNexUnsupportedPenStatusFlagsChecker newInstance() {
    return new RalneNexUnsupportedPenStatusFlagsChecker();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE lazily and thread-safely on the first create
   * call.
   */
  public static final class InstanceHolder {
    static final RalneNexUnsupportedPenStatusFlagsChecker_Factory INSTANCE = new RalneNexUnsupportedPenStatusFlagsChecker_Factory();

    private InstanceHolder() {}
  }
}
