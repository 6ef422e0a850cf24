package com.meldalio.cgm.feature.timeinrange.graph;

import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow;

import kotlin.jvm.functions.Function1;

public final class TimeInRangeLambdaDispatcher implements Function1 {
  public final int switchId;

  public final Object receiver;

  public TimeInRangeLambdaDispatcher(Object receiver, int switchId) {
    this.switchId = switchId;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke(Object p1) {
    // switchId 0 loads the given TimeInRangeWindow into the fragment receiver. Any other value
    // treats the receiver as Function1 and passes an Integer.
    switch (switchId) {
      case 0: 
      return TimeInRangeGraphFragment$bindActions$1.loadTimeInRangeWindow((TimeInRangeGraphFragment) receiver, (TimeInRangeWindow) p1);
      default: 
      return TimeInRangeGraphDialogsKt.onDateRangeItemSelected((Function1) receiver, (Integer) p1);
    }
  }
}
