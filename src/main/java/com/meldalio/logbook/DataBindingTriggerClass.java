package com.meldalio.logbook;

/**
 * Has no fields or methods, so its instances carry no state.
 */
public class DataBindingTriggerClass {
    // intentionally left empty
}
