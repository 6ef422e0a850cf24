/*
 * Builds SingleConsentDialogForWeeklyReportsBridge objects, which need no dependencies, through
 * Dagger's Factory interface. get delegates to newInstance and returns a new bridge on each call.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import dagger.internal.Factory;

public final class SingleConsentDialogForWeeklyReportsBridge_Factory implements Factory<SingleConsentDialogForWeeklyReportsBridge> {
  @Override
  public SingleConsentDialogForWeeklyReportsBridge get() {
    return newInstance();
  }

  public static SingleConsentDialogForWeeklyReportsBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleConsentDialogForWeeklyReportsBridge newInstance() {
    return new SingleConsentDialogForWeeklyReportsBridge();
  }

  /**
   * Holder idiom: the JVM initializes this class once, on the first create call, so every create
   * returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final SingleConsentDialogForWeeklyReportsBridge_Factory INSTANCE = new SingleConsentDialogForWeeklyReportsBridge_Factory();
  }
}
