/*
 * Implements the OnMealImagesChanged callback by passing both id lists, removed first and then
 * added, straight to a static handler on DataPointClusterReadonlyEntryRepo.
 */
package com.meldalio.logbook.common.logentry.core.dawn;

import java.util.List;

public final class MealImagesChangedForwarder implements DataPointClusterReadonlyEntryRepo.OnMealImagesChanged {
  public MealImagesChangedForwarder() {
  }

  @Override
  public final void onChanged(List removedMealIds, List addedMealIds) {
    DataPointClusterReadonlyEntryRepo.notifyMealImagesChanged$lambda$5(removedMealIds, addedMealIds);
  }
}
