/*
 * Supplies SingleConsentDialogForWeeklyReportsBridge objects through Dagger's Factory interface.
 * The bridge's constructor takes no arguments, so the factory holds no dependencies and one shared
 * factory instance can serve every caller.
 */
package com.meldalio.logbook.feature.report.consent;

import dagger.internal.Factory;

public final class SingleConsentDialogForWeeklyReportsBridge_Factory implements Factory<SingleConsentDialogForWeeklyReportsBridge> {
  @Override
  public SingleConsentDialogForWeeklyReportsBridge get() {
    // Each call builds a fresh bridge; nothing is cached between calls.
    return newInstance();
  }

  /**
   * Returns the single factory kept in InstanceHolder, which the JVM creates the first time that
   * holder class is used.
   */
  public static SingleConsentDialogForWeeklyReportsBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleConsentDialogForWeeklyReportsBridge newInstance() {
    return new SingleConsentDialogForWeeklyReportsBridge();
  }

  public static final class InstanceHolder {
    static final SingleConsentDialogForWeeklyReportsBridge_Factory INSTANCE = new SingleConsentDialogForWeeklyReportsBridge_Factory();

    private InstanceHolder() {}
  }
}
