/*
 * Gives DisconnectServicePromptView a dagger.android injector: a subcomponent for the view is
 * declared, and its factory enters the injector factory map keyed by the view's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowDisconnectServicePromptView.DisconnectServicePromptViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowDisconnectServicePromptView {
  private FragmentBindingModule_FlowDisconnectServicePromptView() {}

  /**
   * A second binding with the same ClassKey in the same graph would be a duplicate map key, which
   * Dagger reports as an error.
   */
  @Binds
  @IntoMap
  @ClassKey(DisconnectServicePromptView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisconnectServicePromptViewSubcomponent.Factory builder);

  @Subcomponent
  public interface DisconnectServicePromptViewSubcomponent extends AndroidInjector<DisconnectServicePromptView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisconnectServicePromptView> {
    }
  }
}
