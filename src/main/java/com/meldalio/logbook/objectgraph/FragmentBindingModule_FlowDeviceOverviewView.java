/*
 * Makes DeviceOverviewView injectable via dagger.android by pairing a subcomponent that injects it
 * with a binding that files the subcomponent's factory in the injector map under
 * DeviceOverviewView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowDeviceOverviewView.DeviceOverviewViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowDeviceOverviewView {
  private FragmentBindingModule_FlowDeviceOverviewView() {}

  /**
   * Binds adds no runtime code; it only exposes the subcomponent factory as an
   * AndroidInjector.Factory map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceOverviewView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceOverviewViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DeviceOverviewViewSubcomponent extends AndroidInjector<DeviceOverviewView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceOverviewView> {
    }
  }
}
