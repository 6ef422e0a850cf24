/*
 * Publishes a permanent card that asks the user to turn on automatic device time, as a flow of
 * either that card or null. Any emission from the refresh, auto-time, therapy or enabled-feature
 * flows re-runs shouldShowCard, which reads the current state itself. The flow then emits a newly
 * built card or null. createCard passes function references that the card builders call to fill in
 * the header, the image and a Learn more button, whose click opens the manual time warning.
 */
package com.meldalio.logbook.ui.component.logentrylist.card

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.pen.api.devicestore.isPenSaved
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.CardButtonBuilder
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.cards.provider.CardProvider

import java.util.UUID

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import kotlinx.coroutines.flow.distinctUntilChanged

class ManualTimeCardProvider(
    cardRefresh: CardRefresh,
    private val resourceProvider: ResourceProvider,
    private val messageNavigator: MessageNavigator,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
    private val deviceStore: DeviceStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CardProvider {

    /**
     * Taken from the companion object, so every instance of this provider reports the same id.
     */
    override val id: UUID = PROVIDER_ID

    // Re-evaluates the card whenever any of the source flows emits
    override val cardFlow =
        merge(
            cardRefresh.cardRefreshFlow,
            autoTimeSettingsProvider.enabledFlow,
            therapyConfigurationProvider.therapyConfiguration,
            enabledFeatureProvider.enabledFeatures,
        ).map {
            // The emitted value is ignored and only triggers a fresh check. Because map takes a
            // suspend lambda, shouldShowCard can read the pen, feature, therapy and auto-time
            // state directly. distinctUntilChanged then drops any result equal to the previous
            // one, so repeated nulls are not re-emitted while the card stays hidden.
            if (shouldShowCard()) createCard() else null
        }.distinctUntilChanged()

    /**
     * Builds a SimpleCard with priority C2 that is tracked and marked permanent under the
     * ManualTimeCard definition id. configureContent fills in its content.
     */
    internal fun createCard(): Card {
        val definition = CARD_DEFINITION
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(definition.id)
            priority(CardPriority.C2)

            // configure content
            cardContent(::configureContent)

            tracked(definition.id)
            permanentCard()
        }.build(CardVariant.SimpleCard)
    }

    /**
     * A CGM user with auto time off gives (false || true) && true = true. The same user with auto
     * time on gives false. A saved pen with PEN_INTEGRATION disabled and non-CGM therapy also
     * gives false.
     */
    internal suspend fun shouldShowCard() : Boolean {
        val isPenSaved = deviceStore.isPenSaved()
        // && short-circuits, so the feature flag is queried only when a pen is saved.
        val isPenFeatureEnabled = isPenSaved &&
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
        val isUserCgm = therapyConfigurationProvider
            .getCurrentTherapyConfiguration() == TherapyConfiguration.CGM
        val isAutoTimeEnabled = autoTimeSettingsProvider.isEnabled()

        return (isPenFeatureEnabled || isUserCgm) && !isAutoTimeEnabled
    }


    //region Content
    private fun configureContent(builder: CardContentBuilder) {
        // The content has a header, an image and one primary button, and no other parts are set
        // here.
        builder.header(::configureHeader)
        builder.image(::configureImage)
        builder.primaryButton(::configurePrimaryButton)
    }

    private fun configureHeader(builder: CardHeaderBuilder) {
        builder.title(resourceProvider.getString(R.string.turnOnAutomaticTime))
    }

    private fun configureImage(builder: CardImageBuilder) {
        builder.drawableRes(com.meldalio.logbook.ui.component.logentrylist.R.drawable.automaticdatetime_card)
    }
    //endregion


    //region Actions
    private fun onLearnMoreClick(userActionContext: UserActionContext) {
        // Called by the card when its primary button is clicked, and opens the manual time
        // warning.
        messageNavigator.navigateToManualTimeWarning()
    }

    private fun configurePrimaryButton(builder: CardButtonBuilder) {
        builder.text(resourceProvider.getString(R.string.learnMore))
        builder.buttonStyle(::configureButtonStyle)
        builder.onClick(::onLearnMoreClick)
    }

    private fun configureButtonStyle(builder: CardButtonStyleBuilder) {
        builder.textColor(com.meldalio.resources.colors.R.color.myhoneyshade)
    }
    //endregion


    private companion object {
        private val CARD_DEFINITION = CardDefinition.ManualTimeCard
        /**
         * A constant UUID, so the provider's id stays the same across instances and app runs.
         */
        private val PROVIDER_ID: UUID = UUID.fromString("8564dba5-b08e-4724-b81e-0a98b40ab5f1")
    }
}
