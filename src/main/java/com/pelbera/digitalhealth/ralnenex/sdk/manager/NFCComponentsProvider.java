package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexSession;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexSessionCallback;

/**
 * Interface to allow for the creating of instances required for connecting the PEN.
 */
interface NFCComponentsProvider {
    /**
     * Returns the ISO-DEP view of a discovered tag, which newSession takes as its first argument.
     */
    IsoDep getIsoDepByTag(Tag tag);
    RalneNexSession newSession(IsoDep isoDep, RalneNexSessionCallback ralneNexSessionCallback);
}
