/*
 * Abstract base class with no members, generic over an action type.
 */
package com.meldalio.architecture.statestore.managed

public abstract class Effect<Action>
