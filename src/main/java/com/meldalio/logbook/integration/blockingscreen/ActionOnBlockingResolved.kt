/*
 * Names two outcomes once blocking resolves: restart the product or close the screen.
 */
package com.meldalio.logbook.integration.blockingscreen

enum class ActionOnBlockingResolved {
    RESTART_PRODUCT,
    CLOSE_SCREEN,
}
