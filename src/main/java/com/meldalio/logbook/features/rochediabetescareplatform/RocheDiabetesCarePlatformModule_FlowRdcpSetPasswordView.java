/*
 * Registers a Dagger-Android injector for RdcpSetPasswordView. The nested subcomponent's factory
 * goes into the multibound injector map under the RdcpSetPasswordView class key, so that lookup
 * yields the view's injector.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RocheDiabetesCarePlatformModule_FlowRdcpSetPasswordView.RdcpSetPasswordViewSubcomponent.class
)
public abstract class RocheDiabetesCarePlatformModule_FlowRdcpSetPasswordView {
  private RocheDiabetesCarePlatformModule_FlowRdcpSetPasswordView() {
  }

  @Binds
  @IntoMap
  @ClassKey(RdcpSetPasswordView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdcpSetPasswordViewSubcomponent.Factory builder);

  @Subcomponent
  public interface RdcpSetPasswordViewSubcomponent extends AndroidInjector<RdcpSetPasswordView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdcpSetPasswordView> {
    }
  }
}
