package com.meldalio.logbook.common.accuchekaccount
