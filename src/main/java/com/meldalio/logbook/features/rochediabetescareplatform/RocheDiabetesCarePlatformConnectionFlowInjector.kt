/*
 * Declares the injection entry points for the five fragment views of the Roche Diabetes Care
 * Platform connection flow, with one overload for each view type.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

import com.meldalio.logbook.features.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.features.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView

public interface RocheDiabetesCarePlatformConnectionFlowInjector {
    /**
     * Overloads are chosen at compile time by the argument's static type, so a caller holding only
     * a Fragment reference must cast it before it can reach one of these members.
     */
    public fun inject(fragment: RdcpConnectView)
    public fun inject(fragment: RdcpDecisionView)
    public fun inject(fragment: RdcpLoginWebView)
    public fun inject(fragment: RdcpResendEmailView)
    public fun inject(fragment: RdcpSetPasswordView)
}
