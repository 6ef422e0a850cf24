/*
 * Marker object that types the flow resources of the wrong-PIN error info view.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

object WrongPinErrorInfoViewFlowRes : FlowRes
