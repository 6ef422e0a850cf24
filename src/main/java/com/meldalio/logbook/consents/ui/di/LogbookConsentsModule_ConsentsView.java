/*
 * A Dagger module that adds a subcomponent factory for ConsentsView to the class-keyed map of
 * AndroidInjector factories. dagger-android can then find that factory when injecting a
 * ConsentsView.
 */
package com.meldalio.logbook.consents.ui.di;

import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LogbookConsentsModule_ConsentsView.ConsentsViewSubcomponent.class
)
public abstract class LogbookConsentsModule_ConsentsView {
  /**
   * Private constructor: the module only carries binding declarations.
   */
  private LogbookConsentsModule_ConsentsView() {
  }

  /**
   * Puts the factory into the map under ConsentsView.class; duplicate keys for that class fail
   * when the graph is built.
   */
  @Binds
  @ClassKey(ConsentsView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentsViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ConsentsViewSubcomponent extends AndroidInjector<ConsentsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentsView> {
    }
  }
}
