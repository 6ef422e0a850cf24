package com.meldalio.logbook.integration.navigation.report
