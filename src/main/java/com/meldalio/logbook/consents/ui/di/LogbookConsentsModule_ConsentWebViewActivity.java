/*
 * A Dagger module that registers a subcomponent factory for ConsentWebViewActivity in the
 * class-keyed map of AndroidInjector factories. This lets dagger-android look up that factory and
 * inject the activity's members.
 */
package com.meldalio.logbook.consents.ui.di;

import com.meldalio.logbook.consents.ui.ConsentWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LogbookConsentsModule_ConsentWebViewActivity.ConsentWebViewActivitySubcomponent.class
)
public abstract class LogbookConsentsModule_ConsentWebViewActivity {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private LogbookConsentsModule_ConsentWebViewActivity() {
  }

  /**
   * Adds the factory under the ConsentWebViewActivity class key; a second entry for the same key
   * fails when the graph is built.
   */
  @Binds
  @ClassKey(ConsentWebViewActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConsentWebViewActivitySubcomponent extends AndroidInjector<ConsentWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentWebViewActivity> {
    }
  }
}
