/*
 * Registers DataConnectionsFragment with dagger.android: the module declares a subcomponent that
 * injects that fragment and puts the subcomponent's factory into a map of injector factories keyed
 * by the fragment's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.dataconnections.connectionslist.DataConnectionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_DataConnectionsFragment.DataConnectionsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_DataConnectionsFragment {
  private FragmentBindingModule_DataConnectionsFragment() {}

  /**
   * Lookups by an instance's class find this factory only because the ClassKey names
   * DataConnectionsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DataConnectionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataConnectionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DataConnectionsFragmentSubcomponent extends AndroidInjector<DataConnectionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataConnectionsFragment> {
    }
  }
}
