package com.meldalio.ui.components.graph.api.entity
