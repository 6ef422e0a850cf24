package com.meldalio.logbook.common.logentry.android.di
