/*
 * Supplies DefaultDeviceStoreRuleEnforcer objects through Dagger's Factory interface; the enforcer
 * needs no dependencies, so each get call just builds a fresh one.
 */
package com.meldalio.logbook.common.devicestore.core.rule;

import dagger.internal.Factory;

public final class DefaultDeviceStoreRuleEnforcer_Factory implements Factory<DefaultDeviceStoreRuleEnforcer> {
  @Override
  public DefaultDeviceStoreRuleEnforcer get() {
    return newInstance();
  }

  public static DefaultDeviceStoreRuleEnforcer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDeviceStoreRuleEnforcer newInstance() {
    return new DefaultDeviceStoreRuleEnforcer();
  }

  /**
   * Holds the single factory that create returns; the JVM builds it lazily, on first access to
   * this holder class.
   */
  public static final class InstanceHolder {
    static final DefaultDeviceStoreRuleEnforcer_Factory INSTANCE = new DefaultDeviceStoreRuleEnforcer_Factory();

    private InstanceHolder() {
    }
  }
}
