package com.quanoto.rmf.dawn.sync
