package com.meldalio.dawn.registry.generated.diagnostic.glucose
