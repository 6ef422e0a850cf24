/*
 * Names initialization steps. INITIALIZE_PROJECT is the only one defined.
 */
package com.pririmex.digital;

public enum PririmexInitializationStep {
    INITIALIZE_PROJECT
}
