/*
 * Defers the choice of contract wrapper around a Function0 until invoke. Type 0 runs the function
 * returned by OnlyIfActiveKt.onlyIfActive, and any other type runs the one from
 * TerminalCallbackKt.terminalCallback. Each invoke builds the wrapper anew from builder and
 * function and returns whatever that wrapper returns.
 */
package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class ArgsContractThunk implements Function0 {

  // Selects which function body invoke runs.
  public final int type;
  public final ArgsContractBuilder builder;
  public final Function0 function;

  public ArgsContractThunk(ArgsContractBuilder builder, Function0 function, int type) {
    this.type = type;
    this.builder = builder;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke() {
    switch (type) {
      case 0 : {
        return OnlyIfActiveKt.onlyIfActive(builder, function).invoke();
      }
      default : {
        return TerminalCallbackKt.terminalCallback(builder, function).invoke();
      }
    }
  }
}
