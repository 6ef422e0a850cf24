/*
 * Makes ManualFragment injectable through dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed injector factory map.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.feature.manual.ManualFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_ManualFragment.ManualFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_ManualFragment {
  private FragmentBindingModule_ManualFragment() {}

  /**
   * Binds needs no implementation: Dagger maps the abstract method's parameter, the subcomponent
   * Factory, to its return type.
   */
  @Binds
  @IntoMap
  @ClassKey(ManualFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManualFragmentSubcomponent extends AndroidInjector<ManualFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManualFragment> {
    }
  }
}
