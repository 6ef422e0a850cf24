package com.meldalio.logbook.feature.home.ui.logentrydetail
