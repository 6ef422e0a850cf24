/*
 * Registers a Dagger-Android injector for RdcpLoginWebView. The nested subcomponent's factory is
 * bound into the multibound injector map under the RdcpLoginWebView class key, and that lookup
 * yields the view's injector.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RocheDiabetesCarePlatformModule_FlowRdcpLoginWebView.RdcpLoginWebViewSubcomponent.class
)
public abstract class RocheDiabetesCarePlatformModule_FlowRdcpLoginWebView {
  private RocheDiabetesCarePlatformModule_FlowRdcpLoginWebView() {
  }

  @Binds
  @IntoMap
  @ClassKey(RdcpLoginWebView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdcpLoginWebViewSubcomponent.Factory builder);

  @Subcomponent
  public interface RdcpLoginWebViewSubcomponent extends AndroidInjector<RdcpLoginWebView> {
    /**
     * Dagger generates this factory; its create takes the view instance and returns the
     * subcomponent that fills the view's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdcpLoginWebView> {
    }
  }
}
