package com.meldalio.cgm.feature.dnd
