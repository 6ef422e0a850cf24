/*
 * Builds the DataPointClusterAirshotConverter from a Dawn instance, the cluster validator and the
 * DataPointClusterRepo by calling AirshotModule.providesDataPointClusterAirshotConverter. The
 * factory keeps the module and one raw Provider per collaborator. get() resolves them in that
 * order, and the static method null-checks what the module returns.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotConverter;
import com.meldalio.logbook.common.pen.core.airshot.DataPointClusterAirshotValidator;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AirshotModule_ProvidesDataPointClusterAirshotConverterFactory implements Factory {
  private final AirshotModule module;

  // Supplies the Dawn instance, which is cast on each get() because the Provider is raw.
  private final Provider dawnProvider;

  // Validator handed to the converter. Its type matches what the module's
  // providesDataPointClusterAirshotValidator returns.
  private final Provider dataPointClusterAirshotValidatorProvider;

  private final Provider dataPointClusterRepoProvider;

  private AirshotModule_ProvidesDataPointClusterAirshotConverterFactory(AirshotModule module,
      Provider dawnProvider,
      Provider dataPointClusterAirshotValidatorProvider,
      Provider dataPointClusterRepoProvider) {
    this.module = module;
    this.dawnProvider = dawnProvider;
    this.dataPointClusterAirshotValidatorProvider = dataPointClusterAirshotValidatorProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
  }

  @Override
  public DataPointClusterAirshotConverter get() {
    // Dawn is resolved first, then the validator, then the repo. The factory keeps no result, so
    // every call goes back to the module for a converter.
    return providesDataPointClusterAirshotConverter(module, (Dawn) dawnProvider.get(), (DataPointClusterAirshotValidator) dataPointClusterAirshotValidatorProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get());
  }

  public static AirshotModule_ProvidesDataPointClusterAirshotConverterFactory create(
      AirshotModule module, Provider dawnProvider,
      Provider dataPointClusterAirshotValidatorProvider,
      Provider dataPointClusterRepoProvider) {
    return new AirshotModule_ProvidesDataPointClusterAirshotConverterFactory(module, dawnProvider, dataPointClusterAirshotValidatorProvider, dataPointClusterRepoProvider);
  }

  public static DataPointClusterAirshotConverter providesDataPointClusterAirshotConverter(
      AirshotModule instance, Dawn dawn,
      DataPointClusterAirshotValidator dataPointClusterAirshotValidator,
      DataPointClusterRepo dataPointClusterRepo) {
    DataPointClusterAirshotConverter converter = instance.providesDataPointClusterAirshotConverter(dawn, dataPointClusterAirshotValidator, dataPointClusterRepo);
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
