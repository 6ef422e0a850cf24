/*
 * Distinct StateChangedPublisher type, adding no members, for location state updates.
 */
package com.meldalio.bluecandy.core

interface LocationStateChangedPublisher : StateChangedPublisher
