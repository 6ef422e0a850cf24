/*
 * Wraps one of four message-view builder configurations in a single-argument function, chosen by
 * variant when the object is built. invoke casts its builder argument to the type its branch
 * expects and passes it, with the resource provider and both actions, to the matching
 * configuration routine, then returns that routine's result. Variant 0 and the default branch take
 * an events builder; variants 1 and 2 take a data builder.
 */
package com.meldalio.cgm.feature.deviceoverview.internal;

import com.meldalio.logbook.feature.pen.ralnenex.ui.views.EndOfLifeErrorKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class MessageViewConfigurator implements Function1 {
   // Selects which builder configuration invoke applies
   public final int variant;
   public final Function0 firstAction;
   public final ResourceProvider resourceProvider;
   public final Function0 secondAction;

   /**
    * Fixes variant to 3, which matches no case, so invoke takes the default end-of-life events
    * branch.
    */
   public MessageViewConfigurator(ResourceProvider resourceProvider, Function0 firstAction, Function0 secondAction) {
      this.variant = 3;
      this.firstAction = firstAction;
      this.resourceProvider = resourceProvider;
      this.secondAction = secondAction;
   }

   public MessageViewConfigurator(ResourceProvider resourceProvider, Function0 firstAction, Function0 secondAction, int variant) {
      this.variant = variant;
      this.resourceProvider = resourceProvider;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object builder) {
      // Any variant other than 0, 1 or 2 lands in default. A builder of the wrong type for the
      // chosen branch raises ClassCastException at the cast.
      switch (this.variant) {
         case 0:
            return DefaultDeviceOverviewMessageViewProvider.configureUnpairConfirmationEvents(this.resourceProvider, this.firstAction, this.secondAction, (MessageViewEventsBuilder) builder);
         case 1:
            return DefaultDeviceOverviewMessageViewProvider.configureUnpairConfirmation(this.resourceProvider, this.firstAction, this.secondAction, (MessageViewDataBuilder) builder);
         case 2:
            return EndOfLifeErrorKt.buildEndOfLifeErrorData(this.resourceProvider, this.firstAction, this.secondAction, (MessageViewDataBuilder) builder);
         default:
            return EndOfLifeErrorKt.buildEndOfLifeErrorEvents(this.resourceProvider, this.firstAction, this.secondAction, (MessageViewEventsBuilder) builder);
      }
   }
}
