package com.meldalio.pumpcontrol.product.pumpcontrol

import android.app.Activity
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.feature.regulatoryinfo.PumpManualCoordinator

/**
 * Entry point to pump features across all added integrations, returned by
 * PumpControlBuilder.build(). Only one instance may exist at a time. getPairedPump and
 * deletePairedPump declare NoSuchPumpException for an id that no integration knows. deInit shuts
 * the subsystems down, and the interface offers no way to start them again.
 */
interface PumpControl {

    /**
     * Return PairedPump to the pumpId specified in the call.
     *
     * @param id specifies the pump which provides the PairedPump object.
     * @return PairedPump object.
     */
    @Throws(NoSuchPumpException::class)
    fun getPairedPump(id: PumpId): PairedPump

    /**
     * Deletes a paired pump.
     *
     * @param id specifies the pump to be unpaired.
     */
    @Throws(NoSuchPumpException::class)
    suspend fun deletePairedPump(id: PumpId)

    /**
     * Start the pump Hub.
     *
     * @param activity is the launching activity for the startIntent.
     * @param id specifies the pump for which the pump hub should be launched.
     */
    fun launchPumpHub(activity: Activity, id: PumpId)

    /**
     * Launch the bolus delivery screen.
     *
     * @param activity is the launching activity for the startIntent.
     * @param id specifies the pump via which the bolus shall be delivered.
     * @param bolusDeliveryInput provides data required for the bolus delivery.
     */
    fun launchBolusDelivery(activity: Activity, id: PumpId, bolusDeliveryInput: BolusDeliveryInput)

    /**
     * Cleans up resources and shuts down the underlying subsystems. Should be called if the feature will not be used
     * anymore and the memory should be freed.
     */
    fun deInit()

    /**
     * Provides a Destination providing a user manual.
     *
     * @return a [Destination] for launching the user manual.
     */
    fun provideUserManualDestination(): Destination<PumpManualCoordinator.Args>
}
