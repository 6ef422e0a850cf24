package com.meldalio.ui.components.messageview.android.data
