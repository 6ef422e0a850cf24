/*
 * A serializable set of purposes that consent can be given for. Each one is encoded by its
 * constant name by default.
 */
package com.meldalio.logbook.common.consent.model

import kotlinx.serialization.Serializable

@Serializable
enum class ConsentPurpose {
    USE_SERVICE,
    SEND_MEDICAL_DATA_VIA_EMAIL,
    MARKETING_NEWSLETTER,
    HELP_IMPROVE_SERVICE,
    ROCHEDC_DEVICE_DELIVERY,
    RDCP_SERVICE,
    LILLY_PEN,
}
