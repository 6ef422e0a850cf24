package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.Card
import java.time.Duration

/**
 * Used for globally providing different states of end of life sensor cards to the Home and Stream screens.
 */
interface CgmStatusCardContentProvider {

    /**
     * State when a connection to a sensor is lost
     */
    fun connectionLoss(): Card

    /**
     * State when the sensor has been removed during a normal end of life
     */
    fun endOfLifeRegular(): Card

    /**
     * State when the sensor has been removed or has stopped before its regular end of life
     */
    fun endOfLifeFault(): Card

    /**
     * State when the sensor encounters an error during early stage of usage
     */
    fun inUseErrorUnknown(): Card

    /**
     * State when the sensor shows that it is exposed to high temperatures during early stage of usage
     */
    fun inUseErrorTooHot(): Card

    /**
     * State when the sensor shows that it is exposed to low temperatures during early stage of usage
     */
    fun inUseErrorTooCold(): Card

    /**
     * State when the sensor battery has reached low charge during early stage of usage
     */

    fun inUseWarningBatteryLow(): Card

    /**
     * State for the expiry of the sensor
     */

    fun sensorExpiry(
        duration: Duration,
        p20ExpiryAlarm: String,
        onPress: () -> Unit,
    ): Card
}
