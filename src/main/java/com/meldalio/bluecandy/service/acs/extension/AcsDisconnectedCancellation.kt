/*
 * A CancellationException with a fixed message, signalling that the ACS protocol disconnected.
 */
package com.meldalio.bluecandy.service.acs.extension

import java.util.concurrent.CancellationException

internal class AcsDisconnectedCancellation : CancellationException("ACS protocol disconnected")
