/*
 * Turns a one-argument function into one whose calls are routed through a
 * TerminalCallbackContract. invoke never calls function directly: it hands the contract a closure
 * that captures the value, through terminalCallback for type 0 and notAfterTerminal otherwise. It
 * then returns Unit.INSTANCE at once, so whether and when function runs is up to the contract.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalCallbackFunction1 implements Function1 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;
  public final Function1 function;

  public TerminalCallbackFunction1(TerminalCallbackContract contract, Function1 function, int type) {
    this.type = type;
    this.contract = contract;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke(Object value) {
    switch (type) {
      case 0 : {
        contract.terminalCallback(() -> {
            function.invoke(value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
      default : {
        contract.notAfterTerminal(() -> {
            function.invoke(value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
    }
  }
}
