package com.meldalio.ui.components.cards
