/*
 * Dagger module that wires the link feature's views, decision maker and deep link matcher. Each
 * ContributesAndroidInjector method produces an injector subcomponent for one flow view. The Binds
 * method exposes RdcpLinkDecisionMaker through its generic DecisionMaker interface. The companion
 * supplies a matcher that joins the shared DeepLinkMatcher set used by other modules.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui.RdcpConnectView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkDecisionMaker
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkQuestion
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.decisionload.RdcpDecisionView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail.RdcpResendEmailView
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.setpassword.RdcpSetPasswordView
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet

@Module
internal abstract class RocheDiabetesCarePlatformModule {

    /**
     * Dagger generates a subcomponent so this view type can be member-injected; the same applies
     * to the four methods below.
     */
    @ContributesAndroidInjector
    abstract fun flowRdcpConnectView(): RdcpConnectView

    @ContributesAndroidInjector
    abstract fun flowRdcpLoginWebView(): RdcpLoginWebView

    @ContributesAndroidInjector
    abstract fun flowRdcpDecisionView(): RdcpDecisionView

    @ContributesAndroidInjector
    abstract fun flowRdcpResendEmailView(): RdcpResendEmailView

    @ContributesAndroidInjector
    abstract fun flowRdcpSetPasswordView(): RdcpSetPasswordView

    /**
     * Binds adds no provider code, but it requires RdcpLinkDecisionMaker to be obtainable from the
     * graph. Consumers ask for DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>, not the concrete
     * class.
     */
    @Binds
    abstract fun bindDecisionMaker(
        rdcpLinkDecisionMaker: RdcpLinkDecisionMaker
    ): DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>

    /**
     * Provides methods live in the companion because the module class itself is abstract.
     */
    companion object {

        // IntoSet adds this entry to the multibound Set<DeepLinkMatcher> instead of binding
        // DeepLinkMatcher directly.
        @Provides
        @IntoSet
        fun bindsRocheDiabetesCarePlatformAppLinkMatcher(): DeepLinkMatcher {
            return RocheDiabetesCarePlatformDeepLinkMatcher
        }
    }
}
