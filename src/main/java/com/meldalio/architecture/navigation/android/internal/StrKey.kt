package com.meldalio.architecture.navigation.android.internal
