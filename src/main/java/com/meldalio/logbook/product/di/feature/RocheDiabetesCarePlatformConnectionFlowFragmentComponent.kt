/*
 * Fragment-scoped component for the platform connection and linking flow, created by its feature
 * component and covering five views: connect, decision, web login, resend email and set password.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformConnectionFlowInjector
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView

@FragmentScope
interface RocheDiabetesCarePlatformConnectionFlowFragmentComponent : RocheDiabetesCarePlatformConnectionFlowInjector {

    /**
     * Each overload restates one from the connection flow injector, and Kotlin picks among them by
     * the argument's compile-time type, so a view must pass itself typed as its own class.
     */
    override fun inject(target: RdcpConnectView)
    override fun inject(target: RdcpDecisionView)
    override fun inject(target: RdcpLoginWebView)
    override fun inject(target: RdcpResendEmailView)
    override fun inject(target: RdcpSetPasswordView)
}
