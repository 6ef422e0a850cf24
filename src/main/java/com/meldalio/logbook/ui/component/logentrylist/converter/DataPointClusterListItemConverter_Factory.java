/*
 * Dagger factory for DataPointClusterListItemConverter, wiring it to a
 * ConvertClusterListToSectionHeaderUseCase and a DataPointClusterConverter. Both providers are
 * held from create onward and are resolved only inside get, so building the factory does not build
 * either dependency. newInstance takes the already resolved objects in the constructor's order.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertClusterListToSectionHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointClusterListItemConverter_Factory implements Factory {
  private final Provider convertToSectionHeaderProvider;

  private final Provider dataPointClusterConverterProvider;

  private DataPointClusterListItemConverter_Factory(
      Provider convertToSectionHeaderProvider,
      Provider dataPointClusterConverterProvider) {
    this.convertToSectionHeaderProvider = convertToSectionHeaderProvider;
    this.dataPointClusterConverterProvider = dataPointClusterConverterProvider;
  }

  @Override
  public DataPointClusterListItemConverter get() {
    // The section-header use case is resolved first, then the cluster converter. The casts throw
    // ClassCastException if a provider supplies a different type.
    return newInstance((ConvertClusterListToSectionHeaderUseCase) convertToSectionHeaderProvider.get(),
        (DataPointClusterConverter) dataPointClusterConverterProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to obtain the factory from outside
   * the class.
   */
  public static DataPointClusterListItemConverter_Factory create(
      Provider convertToSectionHeaderProvider,
      Provider dataPointClusterConverterProvider) {
    return new DataPointClusterListItemConverter_Factory(convertToSectionHeaderProvider, dataPointClusterConverterProvider);
  }

  public static DataPointClusterListItemConverter newInstance(
      ConvertClusterListToSectionHeaderUseCase convertToSectionHeader,
      DataPointClusterConverter dataPointClusterConverter) {
    return new DataPointClusterListItemConverter(convertToSectionHeader, dataPointClusterConverter);
  }
}
