package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail

import flows.Flow2

interface RdcpResendEmailOutputs {

    val infoMessage: Flow2<Int?>
    val loading: Flow2<Boolean>
    /**
     * Unit carries no data, so each emission itself is the signal.
     */
    val resendEmailResult: Flow2<Unit>
}
