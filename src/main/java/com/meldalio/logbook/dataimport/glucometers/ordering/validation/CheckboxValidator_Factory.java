/*
 * Supplies CheckboxValidator instances, which need no dependencies, through one stateless factory
 * object that all callers share.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.validation;

import dagger.internal.Factory;

public final class CheckboxValidator_Factory implements Factory<CheckboxValidator> {
  @Override
  public CheckboxValidator get() {
    return newInstance();
  }

  /**
   * Returns the single holder-owned instance rather than allocating a new factory each time.
   */
  public static CheckboxValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckboxValidator newInstance() {
    return new CheckboxValidator();
  }

  private static final class InstanceHolder {
    private static final CheckboxValidator_Factory INSTANCE = new CheckboxValidator_Factory();
  }
}
