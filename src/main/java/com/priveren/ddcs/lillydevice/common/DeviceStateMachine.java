/*
 * Tracks one BleDeviceState and allows only changes listed in a fixed table of (from, to) pairs.
 * Before the first moveTo the state is null and any target is accepted. After that, moving to the
 * current state returns false and changes nothing, a listed pair updates the state and returns
 * true, and any other move throws IllegalStateException naming both states. The constructor and
 * moveTo are package-private, so only code in this package can create and drive the machine.
 */
package com.priveren.ddcs.lillydevice.common;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Set;

public class DeviceStateMachine
{
    private BleDeviceState currentState;
    /**
     * Holds the 23 pairs added in the constructor; the capacity argument only sizes the set.
     * Lookups build a new Pair, so the match relies on Pair comparing its two components by
     * equals.
     */
    private Set<Pair<BleDeviceState, BleDeviceState>> allowedTransitions = new HashSet<>(23);

    DeviceStateMachine()
    {
        // CANCELLED can only be entered from AUTHENTICATING, and CONNECTED can only be left for
        // DISCONNECTED or DISCONNECTING.
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTED, BleDeviceState.CONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTED, BleDeviceState.CONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTED, BleDeviceState.AUTHENTICATING));
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTED, BleDeviceState.SCANNING));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTING, BleDeviceState.DISCONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTING, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTING, BleDeviceState.CONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTING, BleDeviceState.AUTHENTICATING));
        allowedTransitions.add(new Pair<>(BleDeviceState.AUTHENTICATING, BleDeviceState.DISCONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.AUTHENTICATING, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.AUTHENTICATING, BleDeviceState.CONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.AUTHENTICATING, BleDeviceState.CONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTED, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CONNECTED, BleDeviceState.DISCONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTING, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.DISCONNECTING, BleDeviceState.SCANNING));
        allowedTransitions.add(new Pair<>(BleDeviceState.SCANNING, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.SCANNING, BleDeviceState.CONNECTING));
        allowedTransitions.add(new Pair<>(BleDeviceState.SCANNING, BleDeviceState.AUTHENTICATING));
        allowedTransitions.add(new Pair<>(BleDeviceState.AUTHENTICATING, BleDeviceState.CANCELLED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CANCELLED, BleDeviceState.DISCONNECTED));
        allowedTransitions.add(new Pair<>(BleDeviceState.CANCELLED, BleDeviceState.AUTHENTICATING));
        allowedTransitions.add(new Pair<>(BleDeviceState.CANCELLED, BleDeviceState.SCANNING));
    }

    public BleDeviceState getCurrentState()
    {
        return currentState;
    }

    boolean moveTo(BleDeviceState newState)
    {
        // getCurrentState() returns null until this first call.
        if (null == currentState)       //  if no previous state, just set the state and return
        {
            currentState = newState;
            return true;
        }

        // newState must not be null once a state exists, since equals is called on it.
        if (newState.equals(currentState) )
        {
            return false ;
        }

        // Example: CONNECTED to CONNECTING is not in the table, so that move reaches the throw
        // below.
        if (allowedTransitions.contains(new Pair<>(currentState, newState)))
        {
            currentState = newState;
            return true;
        }
        else
        {
            // A disallowed move throws instead of returning false, so a false result only ever
            // means the state was already the target.
            throw new IllegalStateException("state transition not allowed: " +
                    currentState.getDescription() +
                    " to " + newState.getDescription());
        }
    }
}
