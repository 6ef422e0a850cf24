/*
 * Wraps one MultiDeviceWarningCoordinator builder step as a Kotlin one-argument function, so a
 * single class can serve four builder steps; the id fixed in the constructor picks which step
 * runs.
 */
package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

// Selects which coordinator builder step to run by its function id
public final class MultiDeviceWarningDispatcher implements Function1 {
  public final int functionId;
  public final MultiDeviceWarningCoordinator coordinator;

  public MultiDeviceWarningDispatcher(MultiDeviceWarningCoordinator multiDeviceWarningCoordinator, int i) {
    this.functionId = i;
    this.coordinator = multiDeviceWarningCoordinator;
  }

  @Override
  public final Object invoke(Object obj) {
    // Ids 0, 1 and 2 run buildData, buildPrimaryButton and buildContent; any other id, including a
    // negative one, runs buildEvents. The argument is cast to the matching builder type, so a
    // wrong argument throws ClassCastException.
    switch (this.functionId) {
      case 0:
        return MultiDeviceWarningCoordinator.buildData(this.coordinator, (MessageViewDataBuilder) obj);
      case 1:
        return MultiDeviceWarningCoordinator.buildPrimaryButton(this.coordinator, (MessageViewButtonBuilder) obj);
      case 2:
        return MultiDeviceWarningCoordinator.buildContent(this.coordinator, (MessageViewContentBuilder) obj);
      default:
        return MultiDeviceWarningCoordinator.buildEvents(this.coordinator, (MessageViewEventsBuilder) obj);
    }
  }
}
