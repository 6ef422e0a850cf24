/*
 * Three-argument form of the contract routing, with the branch mapping reversed from the one- and
 * two-argument classes. Here type 0 goes to notAfterTerminal and any other type goes to
 * terminalCallback. invoke wraps all three arguments in a closure, leaves running it to the
 * contract and returns Unit.INSTANCE immediately.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalCallbackFunction3 implements Function3 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;
  public final Function3 function;

  public TerminalCallbackFunction3(TerminalCallbackContract contract, Function3 function, int type) {
    this.type = type;
    this.contract = contract;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke(Object first, Object second, Object third) {
    switch (type) {
      case 0 : {
        contract.notAfterTerminal(() -> {
            function.invoke(first, second, third);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
      default : {
        contract.terminalCallback(() -> {
            function.invoke(first, second, third);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
      }
    }
  }
}
