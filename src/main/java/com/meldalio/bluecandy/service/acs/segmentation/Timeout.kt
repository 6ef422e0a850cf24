/*
 * Names two states, started and stopped, as plain enum constants.
 */
package com.meldalio.bluecandy.service.acs.segmentation

enum class Timeout {
    STARTED,
    STOPPED,
}
