/*
 * Navigation arguments object for a warning destination that carries no data.
 */
package com.meldalio.cgm.feature.dnd

import com.meldalio.architecture.navigation.destination.DestinationArgs

data object DndWarningEmptyArgs : DestinationArgs
