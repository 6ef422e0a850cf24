package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import com.meldalio.monitoring.track.BaseTrack

/**
 * A trivial Track class used to obtain the tracking token sent with the
 * sign-up request.
 */
internal class SignUpTrack : BaseTrack()
