/*
 * A no-argument Kotlin function object that holds a settings overview view model and an action
 * index. On invoke it calls one of three static open actions on that model and returns the result.
 */
package com.meldalio.cgm.feature.settings.overview;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class ViewModelActionFunction implements Function0 {
	public final int actionIndex;

	// Captured state
	public final CgmSettingsOverviewViewModel viewModel;

	public ViewModelActionFunction(CgmSettingsOverviewViewModel viewModel, int actionIndex
	) {
		this.actionIndex = actionIndex;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		// Index 0 opens sensor setup and 1 opens alarms; any other value, such as 2 or -1, falls
		// through to openPatterns.
		switch (actionIndex) {
			case 0: {
				return CgmSettingsOverviewViewModel.openSensorSetup(viewModel);
			}

			case 1: {
				return CgmSettingsOverviewViewModel.openAlarms(viewModel);
			}

			default: {
				return CgmSettingsOverviewViewModel.openPatterns(viewModel);
			}
		}
	}
}
