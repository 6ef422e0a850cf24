/*
 * Supplies LogEntryDetailValueConverter to Dagger. create captures providers for resources, the
 * image URI use case and glucose zone colours, and each get resolves them in that order and builds
 * the converter through newInstance. Every get returns a new converter made from freshly resolved
 * dependencies.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryDetailValueConverter_Factory implements Factory {
	private final Provider resourceProvider;

	private final Provider generateImageUriFromIdProvider;

	private final Provider glucoseConcentrationZoneColorsProvider;

	private LogEntryDetailValueConverter_Factory(Provider resourceProvider,
			Provider generateImageUriFromIdProvider,
			Provider glucoseConcentrationZoneColorsProvider) {
		this.resourceProvider = resourceProvider;
		this.generateImageUriFromIdProvider = generateImageUriFromIdProvider;
		this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
	}

	@Override
	public LogEntryDetailValueConverter get() {
		// The three casts match the converter's constructor parameter types one for one.
		// Reordering the providers in create would still compile and would fail only here, with
		// ClassCastException.
		return newInstance((ResourceProvider) resourceProvider.get(), (GenerateImageUriFromIdUseCase) generateImageUriFromIdProvider.get(), (GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get());
	}

	public static LogEntryDetailValueConverter_Factory create(
			Provider resourceProvider,
			Provider generateImageUriFromIdProvider,
			Provider glucoseConcentrationZoneColorsProvider) {
		return new LogEntryDetailValueConverter_Factory(resourceProvider, generateImageUriFromIdProvider, glucoseConcentrationZoneColorsProvider);
	}

	/**
	 * Builds the converter directly, without providers, using the same argument order as the
	 * converter's constructor.
	 */
	public static LogEntryDetailValueConverter newInstance(ResourceProvider resourceProvider,
			GenerateImageUriFromIdUseCase generateImageUriFromIdUseCase,
			GlucoseConcentrationZoneColors glucoseConcentrationZoneColors) {
		return new LogEntryDetailValueConverter(resourceProvider, generateImageUriFromIdUseCase, glucoseConcentrationZoneColors);
	}
}
