package com.meldalio.architecture.navigation.destination.contract;

import androidx.annotation.NonNull;

import cv.a_2;

@SuppressWarnings({"UnstableApiUsage", "unused"})
public final class TerminalCallbackThunk implements a_2 {

  // Selects which function body invoke runs.
  public final int type;
  public final TerminalCallbackContract contract;
  public final a_2 function;

  public TerminalCallbackThunk(TerminalCallbackContract contract, a_2 function, int type) {
    this.type = type;
    this.contract = contract;
    this.function = function;
  }

  @Override
  @NonNull
  public final Object invoke() {
    // Type 0 is the not-after-terminal variant here, which matches the three-argument wrapper but
    // not the one- and two-argument ones.
    switch (type) {
      case 0 : {
        return TerminalCallbackKt.notAfterTerminalLambda0(contract, function);
      }
      default : {
        return TerminalCallbackKt.terminalCallbackLambda0(contract, function);
      }
    }
  }
}
