package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.alarmmanager;

import com.meldalio.cgm.common.alarmmanager.AlarmManager;

import og.b_2;

import zt.d_2;

public final class AlarmManagerModule_ProvidesAlarmManagerFactory implements d_2 {
  private final AlarmManagerModule module;

  private AlarmManagerModule_ProvidesAlarmManagerFactory(AlarmManagerModule module) {
    this.module = module;
  }

  public static AlarmManagerModule_ProvidesAlarmManagerFactory create(AlarmManagerModule module) {
    return new AlarmManagerModule_ProvidesAlarmManagerFactory(module);
  }

  /**
   * Static so callers already holding the module can build the manager without a factory object;
   * get() also routes through here.
   */
  public static AlarmManager providesAlarmManager(AlarmManagerModule instance) {
    AlarmManager manager = instance.providesAlarmManager();
    b_2.j(manager);
    return manager;
  }

  @Override
  public AlarmManager get() {
    return providesAlarmManager(module);
  }
}
