/*
 * Dagger members injector for GlucometerConnectionActivity. It first runs the BaseActivity
 * injector on the instance and then fills leDevices from its provider.
 */
package com.meldalio.logbook.hardware.view;

import com.meldalio.logbook.BaseActivity;
import com.meldalio.logbook.hardware.glucometers.LeDevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlucometerConnectionActivity_MembersInjector implements MembersInjector<GlucometerConnectionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LeDevices> leDevicesProvider;

  /**
   * The asserts check the arguments only when the JVM runs with assertions enabled.
   */
  public GlucometerConnectionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<LeDevices> leDevicesProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert leDevicesProvider != null;
    this.leDevicesProvider = leDevicesProvider;  
  }

  @Override
  public void injectMembers(GlucometerConnectionActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Base class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is called on every injection, so whether instances are shared depends on its
    // binding.
    instance.leDevices = leDevicesProvider.get();  
  }

  public static MembersInjector<GlucometerConnectionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LeDevices> leDevicesProvider) {  
      return new GlucometerConnectionActivity_MembersInjector(supertypeInjector, leDevicesProvider);
  }
}
