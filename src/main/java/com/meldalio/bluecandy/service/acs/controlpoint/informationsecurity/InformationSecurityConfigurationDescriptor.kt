/*
 * Holds the list of configuration records that make up one descriptor.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

data class InformationSecurityConfigurationDescriptor(
    val informationSecurityConfigurationRecords: List<InformationSecurityConfigurationRecord>
)
