/*
 * Builds the manual share object from four separately supplied inputs. create keeps the module and
 * the four providers. get pulls one value from each provider on every call and forwards them to
 * the static helper, which invokes the module method and refuses a null result. The static helper
 * can also be called directly with ready values, bypassing the providers.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import com.meldalio.android.boluscalculator.manual.BolusCalculatorManualShare;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies BolusCalculatorManualShare. Its ResourceProvider is the com.meldalio.resources.tools
 * type, not the boluscalculator.common.resources one that FormatterModule uses, so the two
 * providers cannot be swapped.
 */
public final class BolusCalculatorMainModule_ProvidesManualShareFactory implements Factory<BolusCalculatorManualShare> {
  private final BolusCalculatorMainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Dispatcher source handed to the module method; this factory only passes it on and never uses
   * it itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private BolusCalculatorMainModule_ProvidesManualShareFactory(BolusCalculatorMainModule module,
      Provider<Context> contextProvider, Provider<FileUriProvider> fileUriProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileUriProvider = fileUriProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BolusCalculatorManualShare get() {
    // All four providers are asked in argument order on every call: context, file URI provider,
    // resource provider, dispatcher. None of the values is kept between calls.
    return providesManualShare(module, contextProvider.get(), fileUriProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static BolusCalculatorMainModule_ProvidesManualShareFactory create(
      BolusCalculatorMainModule module, Provider<Context> contextProvider,
      Provider<FileUriProvider> fileUriProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BolusCalculatorMainModule_ProvidesManualShareFactory(module, contextProvider, fileUriProvider, resourceProvider, dispatcherProvider);
  }

  public static BolusCalculatorManualShare providesManualShare(BolusCalculatorMainModule instance,
      Context context, FileUriProvider fileUriProvider, ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider) {
    BolusCalculatorManualShare manualShare = instance.providesManualShare(context, fileUriProvider, resourceProvider, dispatcherProvider);
    // A null from the module method becomes a NullPointerException here rather than a null share
    // object.
    Preconditions.checkNotNull(manualShare);
    return manualShare;
  }
}
