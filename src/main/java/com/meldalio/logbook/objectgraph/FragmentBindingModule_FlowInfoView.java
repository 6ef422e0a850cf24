/*
 * Provides dagger.android injection for InfoView by declaring its subcomponent and filing that
 * subcomponent's factory in the injector factory map under InfoView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowInfoView.InfoViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowInfoView {
  private FragmentBindingModule_FlowInfoView() {}

  /**
   * IntoMap with ClassKey turns this binding into one entry of a map from class to
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoViewSubcomponent.Factory builder);

  @Subcomponent
  public interface InfoViewSubcomponent extends AndroidInjector<InfoView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoView> {
    }
  }
}
