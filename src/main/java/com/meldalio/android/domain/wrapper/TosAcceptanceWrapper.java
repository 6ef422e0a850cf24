package com.meldalio.android.domain.wrapper;

/**
 * The backend's answer to accepting a terms-of-service version ("tos/{id}"); no caller reads a
 * field of it.
 */
public class TosAcceptanceWrapper {
}
