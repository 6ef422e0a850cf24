/*
 * Builds a BolusSettingsRepository from the RepositoryModule, a secure storage repository, Gson
 * and seven normalizers. Each dependency is held as a Provider and resolved only when get() runs.
 * Every get() therefore pulls values from all providers again and asks the module for a repository
 * again; whether those are shared instances depends on the providers passed to create. The static
 * bolusSettingsRepository method does the actual call, and a null repository from the module is
 * rejected rather than handed on.
 */
package com.meldalio.android.boluscalculator.di;

import com.google.gson.Gson;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime.ActingTimeNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo.HypoNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection.InsulinCorrectionNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime.OffsetTimeNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_BolusSettingsRepositoryFactory implements Factory<BolusSettingsRepository> {
  /**
   * Module instance whose bolusSettingsRepository method is the single place the repository is
   * built; this factory only supplies its arguments.
   */
  private final RepositoryModule module;

  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Seven normalizer providers follow; each is queried once per get() call, in declaration order.
   */
  private final Provider<MealRiseNormalizer> mealRiseNormalizerProvider;

  private final Provider<HypoNormalizer> hypoNormalizerProvider;

  private final Provider<OffsetTimeNormalizer> offsetTimeNormalizerProvider;

  private final Provider<ActingTimeNormalizer> actingTimeNormalizerProvider;

  private final Provider<TargetRangeNormalizer> targetRangeNormalizerProvider;

  private final Provider<InsulinCorrectionNormalizer> insulinCorrectionNormalizerProvider;

  private final Provider<CarbInsulinRatioNormalizer> carbInsulinRatioNormalizerProvider;

  /**
   * Private, so instances come only through create(); it stores references without calling any
   * provider, so nothing is resolved at construction.
   */
  private RepositoryModule_BolusSettingsRepositoryFactory(RepositoryModule module,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<MealRiseNormalizer> mealRiseNormalizerProvider,
      Provider<HypoNormalizer> hypoNormalizerProvider,
      Provider<OffsetTimeNormalizer> offsetTimeNormalizerProvider,
      Provider<ActingTimeNormalizer> actingTimeNormalizerProvider,
      Provider<TargetRangeNormalizer> targetRangeNormalizerProvider,
      Provider<InsulinCorrectionNormalizer> insulinCorrectionNormalizerProvider,
      Provider<CarbInsulinRatioNormalizer> carbInsulinRatioNormalizerProvider) {
    this.module = module;
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mealRiseNormalizerProvider = mealRiseNormalizerProvider;
    this.hypoNormalizerProvider = hypoNormalizerProvider;
    this.offsetTimeNormalizerProvider = offsetTimeNormalizerProvider;
    this.actingTimeNormalizerProvider = actingTimeNormalizerProvider;
    this.targetRangeNormalizerProvider = targetRangeNormalizerProvider;
    this.insulinCorrectionNormalizerProvider = insulinCorrectionNormalizerProvider;
    this.carbInsulinRatioNormalizerProvider = carbInsulinRatioNormalizerProvider;
  }

  @Override
  public BolusSettingsRepository get() {
    // Calls get() on all nine providers left to right before the module method runs; if any
    // provider throws, no repository is built.
    return bolusSettingsRepository(module, secureStorageRepositoryProvider.get(), gsonProvider.get(), mealRiseNormalizerProvider.get(), hypoNormalizerProvider.get(), offsetTimeNormalizerProvider.get(), actingTimeNormalizerProvider.get(), targetRangeNormalizerProvider.get(), insulinCorrectionNormalizerProvider.get(), carbInsulinRatioNormalizerProvider.get());
  }

  /**
   * Does not check its arguments, so a null provider surfaces only later as a NullPointerException
   * in get().
   */
  public static RepositoryModule_BolusSettingsRepositoryFactory create(RepositoryModule module,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<MealRiseNormalizer> mealRiseNormalizerProvider,
      Provider<HypoNormalizer> hypoNormalizerProvider,
      Provider<OffsetTimeNormalizer> offsetTimeNormalizerProvider,
      Provider<ActingTimeNormalizer> actingTimeNormalizerProvider,
      Provider<TargetRangeNormalizer> targetRangeNormalizerProvider,
      Provider<InsulinCorrectionNormalizer> insulinCorrectionNormalizerProvider,
      Provider<CarbInsulinRatioNormalizer> carbInsulinRatioNormalizerProvider) {
    return new RepositoryModule_BolusSettingsRepositoryFactory(module, secureStorageRepositoryProvider, gsonProvider, mealRiseNormalizerProvider, hypoNormalizerProvider, offsetTimeNormalizerProvider, actingTimeNormalizerProvider, targetRangeNormalizerProvider, insulinCorrectionNormalizerProvider, carbInsulinRatioNormalizerProvider);
  }

  /**
   * Can be called without a factory instance when all nine values are already resolved.
   */
  public static BolusSettingsRepository bolusSettingsRepository(RepositoryModule instance,
      SecureStorageRepository secureStorageRepository, Gson gson, MealRiseNormalizer mealRiseNormalizer,
      HypoNormalizer hypoNormalizer, OffsetTimeNormalizer offsetTimeNormalizer,
      ActingTimeNormalizer actingTimeNormalizer, TargetRangeNormalizer targetRangeNormalizer,
      InsulinCorrectionNormalizer insulinCorrectionNormalizer,
      CarbInsulinRatioNormalizer carbInsulinRatioNormalizer) {
    // Delegates to the module with the resolved values unchanged.
    BolusSettingsRepository repository = instance.bolusSettingsRepository(secureStorageRepository, gson, mealRiseNormalizer, hypoNormalizer, offsetTimeNormalizer, actingTimeNormalizer, targetRangeNormalizer, insulinCorrectionNormalizer, carbInsulinRatioNormalizer);
    // Throws NullPointerException if the module returned null, so callers of get() never receive
    // null.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
