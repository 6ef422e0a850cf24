/*
 * Sets up dagger.android injection for LeBondingView: a subcomponent dedicated to it is declared
 * and its factory is bound into the class-keyed injector factory map.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.LeBondingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowLeBondingView.LeBondingViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowLeBondingView {
  /**
   * The module is never created, since its one method is an abstract binding that Dagger reads
   * from annotations.
   */
  private FragmentBindingModule_FlowLeBondingView() {}

  @Binds
  @IntoMap
  @ClassKey(LeBondingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeBondingViewSubcomponent.Factory builder);

  @Subcomponent
  public interface LeBondingViewSubcomponent extends AndroidInjector<LeBondingView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeBondingView> {
    }
  }
}
