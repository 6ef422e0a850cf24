/*
 * Declares one inject overload for each RDCP link and connect screen. An implementation receives
 * the screen instance and supplies its dependencies, so a new screen in this flow needs its own
 * overload here.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform

import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView

interface RocheDiabetesCarePlatformConnectionFlowInjector {
    fun inject(fragment: RdcpDecisionView)
    fun inject(fragment: RdcpConnectView)
    fun inject(fragment: RdcpLoginWebView)
    fun inject(fragment: RdcpResendEmailView)
    fun inject(fragment: RdcpSetPasswordView)
}
