/*
 * Binds a FieldSafetyNoticeCoordinator and one VigilanceInAppMessage into a no-argument callback.
 * On invoke, variant 0 calls goToView and any other variant calls finish, both with the stored
 * coordinator and message.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage;

import kotlin.jvm.functions.Function0;

public final class FieldSafetyNoticeThunk implements Function0 {
  // Selects which coordinator callback this instance runs.
  public final int variant;

  public final FieldSafetyNoticeCoordinator coordinator;

  /**
   * The message is fixed at construction, so each notice needs its own thunk instance to act on
   * the right message.
   */
  public final VigilanceInAppMessage message;

  public FieldSafetyNoticeThunk(FieldSafetyNoticeCoordinator fieldSafetyNoticeCoordinator,
      VigilanceInAppMessage vigilanceInAppMessage, int variant) {
    this.variant = variant;
    this.coordinator = fieldSafetyNoticeCoordinator;
    this.message = vigilanceInAppMessage;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return FieldSafetyNoticeCoordinator.goToView(coordinator, message);
      default:
        return FieldSafetyNoticeCoordinator.finish(coordinator, message);
    }
  }
}
