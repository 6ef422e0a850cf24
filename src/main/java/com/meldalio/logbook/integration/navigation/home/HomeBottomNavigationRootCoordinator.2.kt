package com.meldalio.logbook.integration.navigation.home
