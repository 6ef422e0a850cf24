package com.pelbera.digitalhealth.ralnenex.sdk.manager;

/**
 * Checked failure from storage checks, thrown by validateRalneNexToSave.
 */
class StoreException extends Exception {
    StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
