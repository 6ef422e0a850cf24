/*
 * Registers InsightConfirmCodeOnPumpView with dagger.android by declaring a subcomponent that
 * injects it and binding that subcomponent's factory into the map of injector factories under the
 * view's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowInsightConfirmCodeOnPumpView.InsightConfirmCodeOnPumpViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowInsightConfirmCodeOnPumpView {
  private FragmentBindingModule_FlowInsightConfirmCodeOnPumpView() {}

  /**
   * The parameter type must be this module's own subcomponent Factory; Binds simply re-exposes it
   * as the wildcard AndroidInjector.Factory type the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(InsightConfirmCodeOnPumpView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightConfirmCodeOnPumpViewSubcomponent.Factory builder);

  @Subcomponent
  public interface InsightConfirmCodeOnPumpViewSubcomponent extends AndroidInjector<InsightConfirmCodeOnPumpView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsightConfirmCodeOnPumpView> {
    }
  }
}
