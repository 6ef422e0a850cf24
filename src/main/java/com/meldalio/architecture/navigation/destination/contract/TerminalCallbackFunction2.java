/*
 * Two-argument form of the contract routing. invoke captures both arguments in a closure and
 * passes it to terminalCallback for type 0 or to notAfterTerminal for any other type. Because the
 * closure is handed over rather than run, invoke returns Unit.INSTANCE before function has
 * necessarily executed. Any value function returns is discarded and replaced by Unit.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalCallbackFunction2 implements Function2 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;
  public final Function2 function;

  public TerminalCallbackFunction2(TerminalCallbackContract contract, Function2 function, int type) {
    this.type = type;
    this.contract = contract;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke(Object first, Object second) {
    switch (type) {
      case 0 : {
        contract.terminalCallback(() -> {
            function.invoke(first, second);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
      default : {
        contract.notAfterTerminal(() -> {
            function.invoke(first, second);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
    }
  }
}
