package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * valueOf is case-sensitive and only matches these exact names.
 */
public enum PenModel {
    /**
     * RalneNex 6 as supported model by PEN SDK
     */
    RalneNex6,
    /**
     * RalneNex Echo Plus as supported model by PEN SDK
     */
    RalneNexEchoPlus
}
