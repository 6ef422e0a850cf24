package com.meldalio.android.sync.service
