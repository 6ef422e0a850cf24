/*
 * Holds SourceType constants built from integer codes through SourceType.create, grouped into
 * nested singleton objects by kind of device or service, with TestSource left at the top level.
 * Each nested object creates its values once, on first access.
 */
package com.meldalio.dawn.registry.generated

import com.quanoto.rmf.dawn.datapoint.SourceType

/**
 * Checked across all groups, no two entries share a code. Order within a group follows the names,
 * not the numbers.
 */
object SourceTypes {
	val TestSource: SourceType = SourceType.create(789)
	object Bgm {
		val Aviva: SourceType = SourceType.create(528)

		val BGStar: SourceType = SourceType.create(260)

		val BayerContourLink: SourceType = SourceType.create(923)

		val Gl50Evo: SourceType = SourceType.create(753)

		val Glance: SourceType = SourceType.create(959)

		// Example of the unordered codes: Guide is 111 while Glance, listed before it, is 959.
		val Guide: SourceType = SourceType.create(111)

		val GuideMe: SourceType = SourceType.create(903)

		val IBGStar: SourceType = SourceType.create(899)

		val IHealthBG5: SourceType = SourceType.create(691)

		val Instant: SourceType = SourceType.create(914)

		val Mobile: SourceType = SourceType.create(790)

		val NextOne: SourceType = SourceType.create(987)

		val OCR: SourceType = SourceType.create(998)

		val OneTouch: SourceType = SourceType.create(545)

		val Performa: SourceType = SourceType.create(540)

		val ReliOnPlatinum: SourceType = SourceType.create(182)
	}
	object Bpm {
		val UA651BLE: SourceType = SourceType.create(830)
	}
	object Cgm {
		val Confidence: SourceType = SourceType.create(303)

		val FreeStyleLibre: SourceType = SourceType.create(321)
	}
	object Pen {
		val RalneNex: SourceType = SourceType.create(179)

		val TempoSmartButton: SourceType = SourceType.create(472)
	}
	object Pump {
		/**
		 * The only two-digit code in this object; all others have three digits.
		 */
		val Insight: SourceType = SourceType.create(82)
	}
	object Scale {
		val UC352BLE: SourceType = SourceType.create(293)
	}
	object Service {
		val Eversense: SourceType = SourceType.create(456)

		val GoogleFit: SourceType = SourceType.create(999)

		val HealthConnect: SourceType = SourceType.create(222)

		val HealthKit: SourceType = SourceType.create(666)
	}
}
