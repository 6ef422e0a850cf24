/*
 * Presents one of three ConfigurationViewModel getters as a no-argument Kotlin function; invoke()
 * chooses the static getter by methodIndex and passes the stored view model to it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class ConfigurationViewModelInvoker implements Function0 {
  public final int methodIndex;

  public final ConfigurationViewModel viewModel;

  public ConfigurationViewModelInvoker(ConfigurationViewModel viewModel, int methodIndex) {
    this.methodIndex = methodIndex;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.methodIndex) {
      case 0: {
      		return ConfigurationViewModel.getResources(viewModel);
      	}
      case 1: {
      		return ConfigurationViewModel.getCallback(viewModel);
      	}
      // Indexes above 1, and negative ones, all reach getConfigResolver.
      default: {
      		return ConfigurationViewModel.getConfigResolver(viewModel);
      	}
    }
  }
}
