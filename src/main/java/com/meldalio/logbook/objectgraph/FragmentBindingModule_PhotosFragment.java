/*
 * Wires PhotosFragment into dagger.android injection: a subcomponent for the fragment is declared
 * and its factory is contributed to the injector factory map under PhotosFragment's class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.camera.PhotosFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_PhotosFragment.PhotosFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_PhotosFragment {
  private FragmentBindingModule_PhotosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotosFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent inject(PhotosFragment), which sets the
   * fragment's injected members from reachable bindings.
   */
  @Subcomponent
  public interface PhotosFragmentSubcomponent extends AndroidInjector<PhotosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotosFragment> {
    }
  }
}
