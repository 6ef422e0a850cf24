/*
 * Lets ScanView be injected via dagger.android through a subcomponent whose factory is contributed
 * to the injector factory map under ScanView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowScanView.ScanViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowScanView {
  private FragmentBindingModule_FlowScanView() {}

  @Binds
  @IntoMap
  @ClassKey(ScanView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanViewSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent an inject(ScanView) method that fills the
   * view's injected members.
   */
  @Subcomponent
  public interface ScanViewSubcomponent extends AndroidInjector<ScanView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanView> {
    }
  }
}
