package com.meldalio.cgm.feature.timeinrange.graph;

import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow;

import cv.l_2;

public final class TimeInRangeLambdaDispatcher implements l_2 {
  public final int switchId;

  public final Object receiver;

  public TimeInRangeLambdaDispatcher(Object receiver, int switchId) {
    this.switchId = switchId;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke(Object p1) {
    // switchId 0 loads the given TimeInRangeWindow into the fragment receiver. Any other value
    // treats the receiver as l_2 and passes an Integer.
    switch (switchId) {
      case 0: 
      return TimeInRangeGraphFragment$bindActions$1.loadTimeInRangeWindow((TimeInRangeGraphFragment) receiver, (TimeInRangeWindow) p1);
      default: 
      return TimeInRangeGraphDialogsKt.onDateRangeItemSelected((l_2) receiver, (Integer) p1);
    }
  }
}
