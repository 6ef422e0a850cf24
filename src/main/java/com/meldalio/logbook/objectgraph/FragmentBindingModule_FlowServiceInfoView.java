/*
 * Gives ServiceOverviewView a dagger.android injector: the module declares a subcomponent for
 * ServiceOverviewView and binds its factory into the injector factory map under that class.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FlowServiceInfoView.ServiceOverviewViewSubcomponent.class
)
public abstract class FragmentBindingModule_FlowServiceInfoView {
  private FragmentBindingModule_FlowServiceInfoView() {}

  /**
   * Lookups find this factory by ServiceOverviewView's class, the value given to ClassKey; the
   * module's own name plays no part.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceOverviewView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceOverviewViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ServiceOverviewViewSubcomponent extends AndroidInjector<ServiceOverviewView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceOverviewView> {
    }
  }
}
