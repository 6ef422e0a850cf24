/*
 * Registers EnsureBtLocationView for dagger.android injection through a dedicated subcomponent
 * whose factory is bound into the injector factory map under EnsureBtLocationView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowEnsureBtLocationView.EnsureBtLocationViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowEnsureBtLocationView {
  private FragmentBindingModule_FlowEnsureBtLocationView() {}

  @Binds
  @IntoMap
  @ClassKey(EnsureBtLocationView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnsureBtLocationViewSubcomponent.Factory builder);

  @Subcomponent
  public interface EnsureBtLocationViewSubcomponent extends AndroidInjector<EnsureBtLocationView> {
    /**
     * The empty Factory inherits create(EnsureBtLocationView) from AndroidInjector.Factory, so a
     * subcomponent is built for the specific view instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnsureBtLocationView> {
    }
  }
}
