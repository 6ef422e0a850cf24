package com.meldalio.warning.expandeddarkmode
