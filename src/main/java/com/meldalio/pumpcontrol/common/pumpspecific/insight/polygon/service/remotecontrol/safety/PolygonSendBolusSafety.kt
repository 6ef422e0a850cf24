/*
 * Builds the safety section named sendBolus, which records three checkpoints while a bolus is sent
 * and produces an inspector to check them. Each interface method records one checkpoint type with
 * a text note built from its argument. The inspector expects preDeliverConnected first, then
 * serviceActivated, then setBolusRequestCreated.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.safety

import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.helpers.SafetySection
import com.meldalio.safety.freight.inspector

internal class PolygonSendBolusSafety : SafetySection("sendBolus"), SendBolusCheckpoints {

    // Each checkpoint is looked up after the previous one, so the expected order is enforced.
    override fun createInspector(): SectionInspector = inspector(sectionId) {
        var checkpoint = checkpoint(0)
        checkpoint.signIf { it.typeId == preDeliverConnected }

        // Finds where the checkpoint just checked sits in checkpoints and moves one past it, so
        // checkpoint 1 must be serviceActivated and checkpoint 2 setBolusRequestCreated.
        checkpoint = checkpoint(checkpoints.indexOf(checkpoint) + 1)
        checkpoint.signIf { it.typeId == serviceActivated }

        checkpoint = checkpoint(checkpoints.indexOf(checkpoint) + 1)
        checkpoint.signIf { it.typeId == setBolusRequestCreated }
    }

    override fun preDeliverConnected(connectionState: String) {
        record(preDeliverConnected, "connectionState=$connectionState")
    }

    override fun serviceActivated(id: String) {
        record(serviceActivated, "Service with $id activated")
    }

    override fun setBolusRequestCreated(setBolusRequest: String) {
        record(setBolusRequestCreated, "SetBolusRequest=$setBolusRequest")
    }


    /** @suppress */
    private companion object {

        /**
         * Each type id pairs a readable name with a fixed identifier, and the inspector compares
         * recorded type ids against these instances.
         */
        val preDeliverConnected = CheckpointTypeId("preDeliverConnected", "7a41b505-a8b4-44c1-9c36-ad4f753ba041")
        val serviceActivated = CheckpointTypeId("serviceActivated", "01f7ff67-86e9-4c1e-b5d9-f9a423ed4101")
        val setBolusRequestCreated = CheckpointTypeId("setBolusRequestCreated", "1f2c4f3d-3544-49ac-88b2-c4476de322d6")
    }
}
