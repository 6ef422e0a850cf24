/*
 * Produces a ConnectedLillyTsbFactory from a TempoSmartButtonFactory through
 * LillyTsbModule.Companion.provideConnectedLillyTsbFactory. The TempoSmartButtonFactory is taken
 * from its provider at each get() call, and no result is cached here, so every call builds through
 * the companion again.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsbFactory;
import com.meldalio.logbook.feature.pen.lillytsb.sdk.TempoSmartButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyTsbModule_ProvideConnectedLillyTsbFactoryFactory implements Factory<ConnectedLillyTsbFactory> {

	private final LillyTsbModule module;
	private final Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider;

	public LillyTsbModule_ProvideConnectedLillyTsbFactoryFactory(LillyTsbModule module, Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
		this.module = module;
		this.tempoSmartButtonFactoryProvider = tempoSmartButtonFactoryProvider;
	}

	public static LillyTsbModule_ProvideConnectedLillyTsbFactoryFactory create(LillyTsbModule module, Provider<TempoSmartButtonFactory> tempoSmartButtonFactoryProvider) {
		return new LillyTsbModule_ProvideConnectedLillyTsbFactoryFactory(module, tempoSmartButtonFactoryProvider);
	}

	/**
	 * Builds through the module's Companion object; if that returns null, checkNotNullFromProvides
	 * throws a NullPointerException.
	 */
	public static ConnectedLillyTsbFactory provideConnectedLillyTsbFactory(LillyTsbModule instance, TempoSmartButtonFactory tempoSmartButtonFactory) {
		return Preconditions.checkNotNullFromProvides(LillyTsbModule.Companion.provideConnectedLillyTsbFactory(tempoSmartButtonFactory));
	}

	@Override
	public ConnectedLillyTsbFactory get() {
		// The provider is queried on every call, so whether the same TempoSmartButtonFactory comes
		// back depends on that provider, not on this class.
		return provideConnectedLillyTsbFactory(module, tempoSmartButtonFactoryProvider.get());
	}
}
