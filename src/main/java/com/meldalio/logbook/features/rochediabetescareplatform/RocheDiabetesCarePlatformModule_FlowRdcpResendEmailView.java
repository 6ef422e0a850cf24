/*
 * Registers a Dagger-Android injector for RdcpResendEmailView. The nested subcomponent's factory
 * is stored in the multibound injector map under the RdcpResendEmailView class key, and that
 * lookup returns the view's injector.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RocheDiabetesCarePlatformModule_FlowRdcpResendEmailView.RdcpResendEmailViewSubcomponent.class
)
public abstract class RocheDiabetesCarePlatformModule_FlowRdcpResendEmailView {
  private RocheDiabetesCarePlatformModule_FlowRdcpResendEmailView() {
  }

  @Binds
  @IntoMap
  @ClassKey(RdcpResendEmailView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdcpResendEmailViewSubcomponent.Factory builder);

  /**
   * Listing this subcomponent in the module annotation makes it a child of whichever component
   * installs the module, so the view's injector can see that component's bindings.
   */
  @Subcomponent
  public interface RdcpResendEmailViewSubcomponent extends AndroidInjector<RdcpResendEmailView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdcpResendEmailView> {
    }
  }
}
