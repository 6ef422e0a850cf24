/*
 * Wraps a RegulatoryListViewModel as a function of a Composer and an int that renders
 * RegulatoryListScreen content in one of two ways, chosen by the id fixed at construction.
 */
package com.meldalio.logbook.feature.regulatory.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegulatoryListScreenContent implements Function2 {
  public final int $id;

  public final RegulatoryListViewModel viewModel;

  public RegulatoryListScreenContent(RegulatoryListViewModel viewModel, int i) {
    this.$id = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.$id;
    Composer composer = (Composer) obj;
    int intValue = (Integer) obj2;
    RegulatoryListViewModel regulatoryListViewModel = this.viewModel;
    // Only id 0 reaches renderContent; every other id, negative ones included, uses
    // renderContentSimple.
    switch (i) {
      case 0:
        return RegulatoryListScreen.renderContent(regulatoryListViewModel, composer, intValue);
      default:
        return RegulatoryListScreen.renderContentSimple(regulatoryListViewModel, composer, intValue);
    }
  }
}
