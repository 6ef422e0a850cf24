package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding
