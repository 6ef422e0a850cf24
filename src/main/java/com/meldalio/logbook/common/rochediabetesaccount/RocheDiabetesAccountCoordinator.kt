package com.meldalio.logbook.common.rochediabetesaccount
