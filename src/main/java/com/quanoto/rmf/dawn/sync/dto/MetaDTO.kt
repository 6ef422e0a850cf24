package com.quanoto.rmf.dawn.sync.dto
