/*
 * Registers a Dagger-Android injector for FlowActivity. The nested subcomponent's factory is bound
 * into the multibound injector map under the FlowActivity class key, so the lookup matches an
 * activity by its exact class.
 */
package com.meldalio.logbook.flows;

import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FlowModule_ContributeConnectionFlowActivity.FlowActivitySubcomponent.class
)
public abstract class FlowModule_ContributeConnectionFlowActivity {
  private FlowModule_ContributeConnectionFlowActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FlowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlowActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FlowActivitySubcomponent extends AndroidInjector<FlowActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlowActivity> {}
  }
}
