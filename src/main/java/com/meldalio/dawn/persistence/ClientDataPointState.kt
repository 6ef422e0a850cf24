/*
 * Enumerates the client-side states a stored data point can take.
 */
package com.meldalio.dawn.persistence

enum class ClientDataPointState{
    PRISTINE, DIRTY, CONFLICT, CLIENT_DELETED
}
