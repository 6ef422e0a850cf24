/*
 * Adapts CgmDisabledMessageViewBuilder to a Kotlin one-argument function. invoke casts its
 * argument to the builder type its variant expects. It then forwards that argument, together with
 * the stored builder and the two callbacks, to the matching static configure method and returns
 * that method's result as Object.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CgmDisabledMessageViewFunction implements Function1 {
  // 0 configures the message view data, any other value its events
  public final int variant;

  public final CgmDisabledMessageViewBuilder builder;

  public final Function0 openCgmSettings;

  public final Function0 closeActivity;

  /**
   * Parameter order differs from field order: variant comes last here.
   */
  public CgmDisabledMessageViewFunction(CgmDisabledMessageViewBuilder builder, Function0 openCgmSettings,
      Function0 closeActivity, int variant) {
    this.variant = variant;
    this.builder = builder;
    this.openCgmSettings = openCgmSettings;
    this.closeActivity = closeActivity;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (variant) {
      case 0: {
        Function0 closeActivity = this.closeActivity;
        // Throws ClassCastException if a variant-0 function is given anything other than a
        // MessageViewDataBuilder.
        MessageViewDataBuilder dataBuilder = (MessageViewDataBuilder) argument;
        return CgmDisabledMessageViewBuilder.configureMessageView(builder, openCgmSettings, closeActivity, dataBuilder);
      }
      default: {
        Function0 closeActivity = this.closeActivity;
        // Every non-zero variant lands here, so variant 1 and variant -1 both expect a
        // MessageViewEventsBuilder and throw ClassCastException otherwise.
        MessageViewEventsBuilder eventsBuilder = (MessageViewEventsBuilder) argument;
        return CgmDisabledMessageViewBuilder.configureEvents(builder, openCgmSettings, closeActivity, eventsBuilder);
      }
    }
  }
}
