/*
 * Produces a TempoSmartButtonFactory from an Android Context through
 * LillyTsbModule.Companion.provideTempoSmartButtonFactory. The Context is taken from
 * contextProvider only when get() runs; this class stores just the module and that provider and
 * caches no result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.feature.pen.lillytsb.sdk.TempoSmartButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_ProvideTempoSmartButtonFactoryFactory implements Factory<TempoSmartButtonFactory> {

	private final LillyTsbModule module;
	private final Provider<Context> contextProvider;

	public LillyTsbModule_ProvideTempoSmartButtonFactoryFactory(LillyTsbModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static LillyTsbModule_ProvideTempoSmartButtonFactoryFactory create(LillyTsbModule module, Provider<Context> contextProvider) {
		return new LillyTsbModule_ProvideTempoSmartButtonFactoryFactory(module, contextProvider);
	}

	/**
	 * Builds through the module's Companion object; a null return makes checkNotNullFromProvides
	 * throw a NullPointerException.
	 */
	public static TempoSmartButtonFactory provideTempoSmartButtonFactory(LillyTsbModule instance, Context context) {
		return Preconditions.checkNotNullFromProvides(LillyTsbModule.Companion.provideTempoSmartButtonFactory(context));
	}

	@Override
	public TempoSmartButtonFactory get() {
		// A Context is fetched from its provider for each call.
		return provideTempoSmartButtonFactory(module, contextProvider.get());
	}
}
