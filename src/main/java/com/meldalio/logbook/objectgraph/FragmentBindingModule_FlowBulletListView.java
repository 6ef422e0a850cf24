/*
 * Wires BulletListView into dagger.android injection by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed injector factory map.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowBulletListView.BulletListViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowBulletListView {
  private FragmentBindingModule_FlowBulletListView() {}

  @Binds
  @IntoMap
  @ClassKey(BulletListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BulletListViewSubcomponent.Factory builder);

  /**
   * Through AndroidInjector, this subcomponent's inject method fills BulletListView's injected
   * members from bindings the subcomponent can see, including its parent's.
   */
  @Subcomponent
  public interface BulletListViewSubcomponent extends AndroidInjector<BulletListView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BulletListView> {
    }
  }
}
