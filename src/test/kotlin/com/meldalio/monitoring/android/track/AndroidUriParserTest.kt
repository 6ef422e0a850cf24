/*
 * Checks how the parser turns the query of a URI into a tracking event and its properties. It also
 * checks that a URI without an event parameter yields no result at all.
 */
package com.meldalio.monitoring.android.track

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidUriParserTest {

    @Test
    fun trackParametersBecomeEventAndPropertiesWithoutPrefix() {
        // The query holds an event, one prefixed property and one unprefixed parameter.
        val params = AndroidUriParser().parse("app://home?track_event=open&track_screen=home&other=x")!!

        assertEquals("open", params.event)
        // "screen" keeps its value under the name without the prefix. "other" has no prefix and is
        // left out, and the event itself is not repeated among the properties.
        assertEquals(mapOf("screen" to "home"), params.properties)
    }

    @Test
    fun uriWithoutTrackEventGivesNull() {
        // A prefixed property alone is not enough; with no track_event the parser returns null.
        assertNull(AndroidUriParser().parse("app://home?track_screen=home"))
    }
}
