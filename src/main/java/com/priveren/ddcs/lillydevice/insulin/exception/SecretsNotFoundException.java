/*
 * Unchecked exception that carries only a message, passed to RuntimeException.
 */
package com.priveren.ddcs.lillydevice.insulin.exception;

public class SecretsNotFoundException extends RuntimeException {

    public SecretsNotFoundException(String msg) {
        super(msg);
    }
}
