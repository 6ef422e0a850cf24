/*
 * Zero-argument form of the contract routing. Unlike the other arities, invoke passes function
 * itself to the contract without wrapping it: to notAfterTerminal for type 0 and to
 * terminalCallback otherwise. invoke returns Unit.INSTANCE, so the caller never sees anything
 * function returns.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalCallbackThunk implements Function0 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;
  public final Function0 function;

  public TerminalCallbackThunk(TerminalCallbackContract contract, Function0 function, int type) {
    this.type = type;
    this.contract = contract;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke() {
    switch (type) {
      case 0 : {
        contract.notAfterTerminal(function);
        return Unit.INSTANCE;
      }
      default : {
        contract.terminalCallback(function);
        return Unit.INSTANCE;
      }
    }
  }
}
