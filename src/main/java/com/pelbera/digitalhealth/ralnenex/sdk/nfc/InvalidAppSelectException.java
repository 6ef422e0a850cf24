/*
 * An unchecked exception with no message or cause. Only its type carries meaning.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

public class InvalidAppSelectException extends RuntimeException {}
