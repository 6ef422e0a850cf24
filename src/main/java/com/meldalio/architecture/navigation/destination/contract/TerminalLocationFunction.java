/*
 * Adapts TerminalCallbackContract.enforceContract to a Kotlin Function1 so it can be attached
 * wherever a one-argument callback is taken. Both branches call enforceContract and return
 * Unit.INSTANCE, so neither type nor the passed value changes what happens, and every call
 * enforces the contract again.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import com.meldalio.architecture.navigation.location.Location;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalLocationFunction implements Function1 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;

  public TerminalLocationFunction(TerminalCallbackContract contract, int type) {
    this.type = type;
    this.contract = contract;
  }

  @Override
  @NonNull
  public final Object invoke(Object location) {
    switch (type) {
      case 0 : {
        contract.enforceContract();
        return Unit.INSTANCE;
      }
      default : {
        contract.enforceContract();
        return Unit.INSTANCE;
      }
    }
  }
}
