/*
 * Groups view-type string constants; the private constructor prevents instances.
 */
package com.meldalio.logbook.common.connectionflow.shared

class FlowViewType private constructor() {
    companion object {
        const val DEFAULT = "default"
        const val INFO = "info"
        const val OPTION = "option"
    }
}
