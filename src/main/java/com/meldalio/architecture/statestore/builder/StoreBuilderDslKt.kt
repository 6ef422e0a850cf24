package com.meldalio.architecture.statestore.builder
