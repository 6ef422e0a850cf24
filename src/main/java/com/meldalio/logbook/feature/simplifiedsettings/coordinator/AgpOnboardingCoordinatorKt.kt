package com.meldalio.logbook.feature.simplifiedsettings.coordinator
