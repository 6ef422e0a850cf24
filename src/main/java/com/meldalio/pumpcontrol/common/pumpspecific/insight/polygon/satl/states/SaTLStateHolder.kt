/*
 * Holds the current SaTL state, which states replace on transitions.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

interface SaTLStateHolder {

    var currentState: SaTLState

}
