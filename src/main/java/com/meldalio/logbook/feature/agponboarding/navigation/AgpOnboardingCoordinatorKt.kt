package com.meldalio.logbook.feature.agponboarding.navigation
