/*
 * Registers a Dagger-Android injector for RdcpDecisionView. The nested subcomponent's factory goes
 * into the multibound injector map under the RdcpDecisionView class key, so the subcomponent that
 * map lookup returns injects the view.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RocheDiabetesCarePlatformModule_FlowRdcpDecisionView.RdcpDecisionViewSubcomponent.class
)
public abstract class RocheDiabetesCarePlatformModule_FlowRdcpDecisionView {
  private RocheDiabetesCarePlatformModule_FlowRdcpDecisionView() {
  }

  /**
   * The class key must be unique across the map, because Dagger rejects two bindings with the same
   * key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(RdcpDecisionView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdcpDecisionViewSubcomponent.Factory builder);

  @Subcomponent
  public interface RdcpDecisionViewSubcomponent extends AndroidInjector<RdcpDecisionView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdcpDecisionView> {
    }
  }
}
