/*
 * Hands Dagger the AlarmManager built by the module's providesAlarmManager method. get() and the
 * static helper share one path, and each call goes back to the module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.alarmmanager;

import com.meldalio.cgm.common.alarmmanager.AlarmManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AlarmManagerModule_ProvidesAlarmManagerFactory implements Factory {
  private final AlarmManagerModule module;

  private AlarmManagerModule_ProvidesAlarmManagerFactory(AlarmManagerModule module) {
    this.module = module;
  }

  public static AlarmManagerModule_ProvidesAlarmManagerFactory create(AlarmManagerModule module) {
    return new AlarmManagerModule_ProvidesAlarmManagerFactory(module);
  }

  public static AlarmManager providesAlarmManager(AlarmManagerModule instance) {
    AlarmManager manager = instance.providesAlarmManager();
    // A null from the module becomes a NullPointerException here rather than an injected null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public AlarmManager get() {
    return providesAlarmManager(module);
  }
}
