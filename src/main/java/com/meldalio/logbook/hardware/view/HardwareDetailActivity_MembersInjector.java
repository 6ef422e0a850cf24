/*
 * Dagger members injector for HardwareDetailActivity. injectMembers runs the BaseActivity injector
 * on the instance and then sets activeHardwareDevices, leDevices and rocheOrderStateUtil from
 * their providers. The static create method builds an injector from the same four arguments the
 * constructor takes.
 */
package com.meldalio.logbook.hardware.view;

import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.hardware.glucometers.LeDevices;
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HardwareDetailActivity_MembersInjector implements MembersInjector<HardwareDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ActiveHardwareDevices> activeHardwareDevicesProvider;
  private final Provider<LeDevices> leDevicesProvider;
  private final Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider;

  /**
   * Each assert checks one argument but runs only when assertions are enabled. Otherwise, a null
   * provider fails later, in injectMembers.
   */
  public HardwareDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ActiveHardwareDevices> activeHardwareDevicesProvider, Provider<LeDevices> leDevicesProvider, Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert activeHardwareDevicesProvider != null;
    this.activeHardwareDevicesProvider = activeHardwareDevicesProvider;  
    assert leDevicesProvider != null;
    this.leDevicesProvider = leDevicesProvider;  
    assert rocheOrderStateUtilProvider != null;
    this.rocheOrderStateUtilProvider = rocheOrderStateUtilProvider;  
  }

  @Override
  public void injectMembers(HardwareDetailActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Base class fields are injected first, so this class's fields are set on an instance whose
    // inherited ones are already filled.
    supertypeInjector.injectMembers(instance);
    // Each provider is called on every injection, so whether the three values are shared instances
    // depends on the bindings behind them.
    instance.activeHardwareDevices = activeHardwareDevicesProvider.get();  
    instance.leDevices = leDevicesProvider.get();  
    instance.rocheOrderStateUtil = rocheOrderStateUtilProvider.get();  
  }

  public static MembersInjector<HardwareDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ActiveHardwareDevices> activeHardwareDevicesProvider, Provider<LeDevices> leDevicesProvider, Provider<RocheOrderStateUtil> rocheOrderStateUtilProvider) {  
      return new HardwareDetailActivity_MembersInjector(supertypeInjector, activeHardwareDevicesProvider, leDevicesProvider, rocheOrderStateUtilProvider);
  }
}
