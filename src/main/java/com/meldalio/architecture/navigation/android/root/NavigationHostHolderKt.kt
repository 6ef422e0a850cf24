package com.meldalio.architecture.navigation.android.root
