/*
 * Builds ConvertTherapyGraphDataToDataSetsUseCase objects for Dagger from a DataSetStyleProvider
 * and a GroupedMarkerConverter; create keeps a provider for each, and get resolves both and passes
 * them to newInstance. GroupedMarkerConverter_Factory also takes a DataSetStyleProvider, so the
 * use case and its marker converter both ask for the same dependency type.
 */
package com.meldalio.logbook.common.graph;

import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter;
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConvertTherapyGraphDataToDataSetsUseCase_Factory implements Factory<ConvertTherapyGraphDataToDataSetsUseCase> {
  private final Provider<DataSetStyleProvider> dataSetStyleProvider;

  private final Provider<GroupedMarkerConverter> groupedMarkerConverterProvider;

  private ConvertTherapyGraphDataToDataSetsUseCase_Factory(
      Provider<DataSetStyleProvider> dataSetStyleProvider,
      Provider<GroupedMarkerConverter> groupedMarkerConverterProvider) {
    this.dataSetStyleProvider = dataSetStyleProvider;
    this.groupedMarkerConverterProvider = groupedMarkerConverterProvider;
  }

  @Override
  public ConvertTherapyGraphDataToDataSetsUseCase get() {
    // The style provider is resolved before the grouped marker converter, following argument
    // order.
    return newInstance(dataSetStyleProvider.get(), groupedMarkerConverterProvider.get());
  }

  public static ConvertTherapyGraphDataToDataSetsUseCase_Factory create(
      Provider<DataSetStyleProvider> dataSetStyleProvider,
      Provider<GroupedMarkerConverter> groupedMarkerConverterProvider) {
    return new ConvertTherapyGraphDataToDataSetsUseCase_Factory(dataSetStyleProvider, groupedMarkerConverterProvider);
  }

  public static ConvertTherapyGraphDataToDataSetsUseCase newInstance(
      DataSetStyleProvider dataSetStyleProvider,
      GroupedMarkerConverter groupedMarkerConverter) {
    return new ConvertTherapyGraphDataToDataSetsUseCase(dataSetStyleProvider, groupedMarkerConverter);
  }
}
