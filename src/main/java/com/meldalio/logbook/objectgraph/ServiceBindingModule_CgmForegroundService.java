/*
 * Registers a Dagger subcomponent that can inject CgmForegroundService through dagger.android. The
 * binding puts the subcomponent's factory into a map keyed by the service class, so a lookup for
 * that class yields an injector for the service.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.features.cgm.notification.CgmForegroundService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ServiceBindingModule_CgmForegroundService.CgmForegroundServiceSubcomponent.class
)
public abstract class ServiceBindingModule_CgmForegroundService {
  /**
   * Blocks instantiation; Dagger only needs the abstract binding declarations below.
   */
  private ServiceBindingModule_CgmForegroundService() {}

  @Binds
  @IntoMap
  @ClassKey(CgmForegroundService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CgmForegroundServiceSubcomponent.Factory factory);

  @Subcomponent
  public interface CgmForegroundServiceSubcomponent extends AndroidInjector<CgmForegroundService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CgmForegroundService> {}
  }
}
