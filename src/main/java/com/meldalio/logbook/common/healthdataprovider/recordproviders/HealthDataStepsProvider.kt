/*
 * Specializes the generic health data record provider for Steps records without adding any
 * behavior.
 */
package com.meldalio.logbook.common.healthdataprovider.recordproviders

import com.meldalio.logbook.common.healthdataprovider.HealthDataRecordProvider
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps

class HealthDataStepsProvider :
    HealthDataRecordProvider<Steps>()
