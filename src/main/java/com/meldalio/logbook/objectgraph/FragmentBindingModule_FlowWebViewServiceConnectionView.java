/*
 * Registers WebViewServiceConnectionView for dagger.android injection by declaring a subcomponent
 * that injects it and contributing the subcomponent's factory to the injector factory map keyed by
 * WebViewServiceConnectionView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection.WebViewServiceConnectionView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowWebViewServiceConnectionView.WebViewServiceConnectionViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowWebViewServiceConnectionView {
  private FragmentBindingModule_FlowWebViewServiceConnectionView() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewServiceConnectionView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewServiceConnectionViewSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewServiceConnectionViewSubcomponent extends AndroidInjector<WebViewServiceConnectionView> {
    /**
     * The Factory adds nothing of its own; create(WebViewServiceConnectionView) from
     * AndroidInjector.Factory takes the view instance and yields the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewServiceConnectionView> {
    }
  }
}
