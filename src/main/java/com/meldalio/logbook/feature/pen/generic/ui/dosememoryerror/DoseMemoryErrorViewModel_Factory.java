/*
 * Builds a DoseMemoryErrorViewModel from six dependencies: scope, fragment args, device store,
 * resources, source type and a DoseMemoryErrorFormatter. create stores the providers, and each get
 * call reads all six and passes the values to newInstance. The args type is
 * DoseMemoryErrorFragment.Args, the same type the fragment's own args provider field uses.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoseMemoryErrorViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider argsProvider;

  private final Provider deviceStoreProvider;

  private final Provider resourceProvider;

  private final Provider localisedSourceTypeProvider;

  /**
   * The last provider supplies the formatter. The cast in get requires it to yield a
   * DoseMemoryErrorFormatter.
   */
  private final Provider doseMemoryErrorFormatterProvider;

  private DoseMemoryErrorViewModel_Factory(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider localisedSourceTypeProvider,
      Provider doseMemoryErrorFormatterProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.resourceProvider = resourceProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.doseMemoryErrorFormatterProvider = doseMemoryErrorFormatterProvider;
  }

  @Override
  public DoseMemoryErrorViewModel get() {
    // Providers are read left to right in field order. A wrong-typed provider throws
    // ClassCastException at its cast, after every provider before it has already been called.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) argsProvider.get(), (DeviceStore) deviceStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (DoseMemoryErrorFormatter) doseMemoryErrorFormatterProvider.get());
  }

  /**
   * All six parameters have the single type Provider, so a swapped pair compiles silently. Keep the
   * order identical to the constructor and field list.
   */
  public static DoseMemoryErrorViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider deviceStoreProvider, Provider resourceProvider,
      Provider localisedSourceTypeProvider,
      Provider doseMemoryErrorFormatterProvider) {
    return new DoseMemoryErrorViewModel_Factory(viewModelScopeProvider, argsProvider, deviceStoreProvider, resourceProvider, localisedSourceTypeProvider, doseMemoryErrorFormatterProvider);
  }

  public static DoseMemoryErrorViewModel newInstance(ViewModelScope viewModelScope,
      DestinationArgsProvider<DoseMemoryErrorFragment.Args> argsProvider,
      DeviceStore deviceStore, ResourceProvider resourceProvider,
      LocalisedSourceType localisedSourceType, DoseMemoryErrorFormatter doseMemoryErrorFormatter) {
    // Passes the six values to the constructor in parameter order. Any reorder of the constructor
    // must be matched here, in get and in create.
    return new DoseMemoryErrorViewModel(viewModelScope, argsProvider, deviceStore, resourceProvider, localisedSourceType, doseMemoryErrorFormatter);
  }
}
