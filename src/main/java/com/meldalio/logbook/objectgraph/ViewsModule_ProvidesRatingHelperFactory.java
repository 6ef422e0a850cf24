/*
 * Supplies a RatingHelper built by ViewsModule.providesRatingHelper from an Android Context, a
 * CurrentDateProvider and the AppBuildConfig. The three providers are stored at construction and
 * resolved together in get(). get() then delegates to a static method that rejects a null helper.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.rating.RatingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewsModule_ProvidesRatingHelperFactory implements Factory<RatingHelper> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the current-date source, resolved anew on each get() together with the other two
   * dependencies.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Supplies the build configuration, passed to the module method alongside the current-date
   * source.
   */
  private final Provider<AppBuildConfig> buildConfigProvider;

  public ViewsModule_ProvidesRatingHelperFactory(ViewsModule module,
      Provider<Context> contextProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentDateProvider = currentDateProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public RatingHelper get() {
    // Resolves context, current date provider and build config left to right. A failure in any of
    // them stops the call before the module method is invoked.
    return providesRatingHelper(module, contextProvider.get(), currentDateProvider.get(), buildConfigProvider.get());
  }

  public static ViewsModule_ProvidesRatingHelperFactory create(ViewsModule module,
      Provider<Context> contextProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    // Creates a new factory each time, and the providers are not resolved here.
    return new ViewsModule_ProvidesRatingHelperFactory(module, contextProvider, currentDateProvider, buildConfigProvider);
  }

  public static RatingHelper providesRatingHelper(ViewsModule instance, Context context,
      CurrentDateProvider currentDateProvider, AppBuildConfig buildConfig) {
    // A null RatingHelper from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingHelper(context, currentDateProvider, buildConfig));
  }
}
