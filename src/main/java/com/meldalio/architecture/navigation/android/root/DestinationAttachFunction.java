/*
 * Turns a Destination held from construction into a Kotlin Function1 that configures a
 * NavigationRootInit. invoke passes the destination to GoToParamsKtKt.GoToParams and stores the
 * result through setGoTo. Both type values take this same path. The argument must be a
 * NavigationRootInit or the cast throws ClassCastException, and each call builds its params from
 * the same destination.
 */
package com.meldalio.architecture.navigation.android.root;

import androidx.annotation.NonNull;

import com.meldalio.architecture.navigation.destination.Destination;

import kotlin.jvm.functions.Function1;
import com.meldalio.architecture.navigation.GoToParamsKtKt;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class DestinationAttachFunction implements Function1 {

  // Selects which function body invoke runs.
  public final int type;
  public final Destination destination;

  public DestinationAttachFunction(Destination destination, int type) {
    this.type = type;
    this.destination = destination;
  }

  @Override
  @NonNull
  public final Object invoke(Object init) {
    switch (type) {
      case 0: {
        ((NavigationRootInit) init).setGoTo(GoToParamsKtKt.GoToParams(destination));
        return Unit.INSTANCE;
      }
      default: {
        ((NavigationRootInit) init).setGoTo(GoToParamsKtKt.GoToParams(destination));
        return Unit.INSTANCE;
      }
    }
  }
}
