package com.priveren.ddcs.lillydevice.insulin;

/**
 * Names three injector kinds as enum constants, in declaration order.
 */
public enum InjectorType {
    TEMPOSMARTBUTTON2,
    TEMPOSMARTBUTTONV5,
    TEMPOSMARTPENV6
}
