/*
 * Makes InsightConfirmCodeInAppView injectable through dagger.android; the module declares a
 * subcomponent for the view and contributes its factory to the injector factory map keyed by
 * InsightConfirmCodeInAppView's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowInsightConfirmCodeInAppView.InsightConfirmCodeInAppViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowInsightConfirmCodeInAppView {
  private FragmentBindingModule_FlowInsightConfirmCodeInAppView() {}

  @Binds
  @IntoMap
  @ClassKey(InsightConfirmCodeInAppView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightConfirmCodeInAppViewSubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings, so InsightConfirmCodeInAppView can receive
   * anything the enclosing graph provides without a module of its own.
   */
  @Subcomponent
  public interface InsightConfirmCodeInAppViewSubcomponent extends AndroidInjector<InsightConfirmCodeInAppView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsightConfirmCodeInAppView> {
    }
  }
}
