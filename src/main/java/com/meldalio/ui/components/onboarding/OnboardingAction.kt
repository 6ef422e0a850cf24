package com.meldalio.ui.components.onboarding
