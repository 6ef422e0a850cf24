/*
 * Contract for objects that expose a StatusViewModel through one property.
 */
package com.meldalio.cgm.common.currentstatus

interface StatusViewModelProvider {

    val statusViewModel: StatusViewModel

}
