/*
 * Connects DisconnectDevicePromptView to dagger.android injection: the module lists a subcomponent
 * for that view, and its abstract binding contributes the subcomponent's factory to the
 * class-keyed map of injector factories.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available for the binding below to
 * reference.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_FlowDisconnectDevicePromptView.DisconnectDevicePromptViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowDisconnectDevicePromptView {
  private FragmentBindingModule_FlowDisconnectDevicePromptView() {}

  @Binds
  @IntoMap
  @ClassKey(DisconnectDevicePromptView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisconnectDevicePromptViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DisconnectDevicePromptViewSubcomponent extends AndroidInjector<DisconnectDevicePromptView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisconnectDevicePromptView> {
    }
  }
}
