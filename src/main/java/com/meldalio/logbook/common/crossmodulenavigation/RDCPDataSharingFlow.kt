/*
 * Defines one top-level string constant that names this data-sharing flow.
 */
package com.meldalio.logbook.common.crossmodulenavigation

const val RDCP_DATA_SHARING_FLOW_ID = "RocheDiabetesCarePlatformFlow"
