package com.meldalio.ui.components.messageview.api
