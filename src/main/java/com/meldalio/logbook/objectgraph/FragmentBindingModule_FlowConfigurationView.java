/*
 * Lets ConfigurationView be injected through dagger.android: a subcomponent dedicated to it is
 * declared, and its factory is contributed to a map of injector factories under
 * ConfigurationView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowConfigurationView.ConfigurationViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowConfigurationView {
  /**
   * The private constructor means the abstract module is never instantiated; Dagger uses only its
   * annotations.
   */
  private FragmentBindingModule_FlowConfigurationView() {}

  @Binds
  @IntoMap
  @ClassKey(ConfigurationView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfigurationViewSubcomponent extends AndroidInjector<ConfigurationView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigurationView> {
    }
  }
}
