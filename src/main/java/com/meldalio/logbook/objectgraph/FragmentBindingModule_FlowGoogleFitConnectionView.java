/*
 * Hooks GoogleFitConnectionView into dagger.android: it declares a subcomponent that injects the
 * view and binds the subcomponent's factory into the class-keyed injector map.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitConnectionView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowGoogleFitConnectionView.GoogleFitConnectionViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowGoogleFitConnectionView {
  private FragmentBindingModule_FlowGoogleFitConnectionView() {}

  @Binds
  @IntoMap
  @ClassKey(GoogleFitConnectionView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleFitConnectionViewSubcomponent.Factory builder);

  /**
   * Through AndroidInjector, the subcomponent's inject method sets GoogleFitConnectionView's
   * injected fields and methods from the bindings it can reach, including those of its parent
   * graph.
   */
  @Subcomponent
  public interface GoogleFitConnectionViewSubcomponent extends AndroidInjector<GoogleFitConnectionView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleFitConnectionView> {
    }
  }
}
