/*
 * Registers a Dagger-Android injector for RdcpConnectView. The abstract binding puts the nested
 * subcomponent's factory into the multibound injector map under the RdcpConnectView class key, and
 * looking up that key yields the injector for the view.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RocheDiabetesCarePlatformModule_FlowRdcpConnectView.RdcpConnectViewSubcomponent.class
)
public abstract class RocheDiabetesCarePlatformModule_FlowRdcpConnectView {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private RocheDiabetesCarePlatformModule_FlowRdcpConnectView() {
  }

  @Binds
  @IntoMap
  @ClassKey(RdcpConnectView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdcpConnectViewSubcomponent.Factory builder);

  @Subcomponent
  public interface RdcpConnectViewSubcomponent extends AndroidInjector<RdcpConnectView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdcpConnectView> {
    }
  }
}
