/*
 * Fixed set of three colours a pen can report through getPenColour.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

public enum PenColour {
    Red,
    Silver,
    Blue
}
