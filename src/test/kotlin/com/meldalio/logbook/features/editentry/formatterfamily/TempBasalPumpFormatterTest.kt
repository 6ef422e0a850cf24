/*
 * Runs TempBasalPumpFormatter under Robolectric with the Arabic qualifier and checks that tile
 * text typed in Eastern Arabic digits is parsed into the entry's temp basal. A signed-in user is
 * seeded first; then the formatter gets an editable entry built from an empty log entry, and
 * setting tileValueAsString writes the parsed value back into that entry.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.asEditableEntry
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.ZonedDateTime

/** The pump temp basal typed in an Arabic locale, whose numerals are Eastern Arabic. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ar", application = StartApp.DeviceOrderApplication::class)
class TempBasalPumpFormatterTest {
    companion object {
        /**
         * Runs once before the class's tests, so the property is set before any test uses the
         * application.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /**
     * No features enabled, used only to make the log entry editable.
     */
    private val noFeatures = object : EnabledFeatureProvider {
        override val enabledFeatures = MutableStateFlow(emptySet<EnabledFeature>())
        override val onFeatureStateChanged = emptyFlow<EnabledFeatureChangedInfo>()
    }

    @Test
    fun `a percentage and duration in Eastern Arabic digits are stored`() {
        // a user in Saudi Arabia, where the app keeps the right-to-left Arabic locale
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "SA", createdAt = 1_700_000_000L))
        // Built on the Robolectric application, so it uses the Arabic configuration.
        val formatter = TempBasalPumpFormatter(RuntimeEnvironment.getApplication())
        formatter.editableEntry = LogEntry(id = "entry", dateTime = ZonedDateTime.parse("2026-03-01T08:00Z"), createdTime = null)
            .asEditableEntry(noFeatures)

        // The escaped text is the input as typed in the Arabic locale; the assertion below gives
        // the values it must parse to.
        formatter.tileValueAsString = "\u066a\u0661\u0662\u0665 \u0661:\u0663\u0660"

        // A 90-minute duration and the value 1.25 must reach the entry's temp basal.
        assertEquals(TempBasal(Duration.ofMinutes(90), 1.25), formatter.editableEntry?.tempBasal?.value)
    }
}
