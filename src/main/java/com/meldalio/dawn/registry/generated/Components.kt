/*
 * Groups ComponentId constants into nested singleton objects, so each is reached by a qualified
 * path such as Components.MeldaLio.Feature.Migration.MIGRATELOGENTRY. Every value comes from
 * ComponentId.create with a string equal to its property name. Each nested object is its own
 * class, so its values are created once, the first time that object is accessed.
 */
package com.meldalio.dawn.registry.generated

import com.quanoto.rmf.dawn.datapoint.ComponentId

object Components {
	object Cgmotc {
		/**
		 * Keep the string passed to create identical to the property name when adding or renaming
		 * an entry, as every entry in this tree does.
		 */
		val OTCA: ComponentId = ComponentId.create("OTCA")

		val OTCI: ComponentId = ComponentId.create("OTCI")
	}
	/**
	 * The two Feature objects hold different identifiers, so a bare Feature reference resolves by
	 * imports rather than by content.
	 */
	object Feature {
		val IMPORT: ComponentId = ComponentId.create("IMPORT")

		val MANUALENTRY: ComponentId = ComponentId.create("MANUALENTRY")

		val TESTSECTION: ComponentId = ComponentId.create("TESTSECTION")
	}
	object Hardware {
		val MOBILE: ComponentId = ComponentId.create("MOBILE")
	}
	object MeldaLio {
		val ACGM: ComponentId = ComponentId.create("ACGM")

		val BCA: ComponentId = ComponentId.create("BCA")

		val BCI: ComponentId = ComponentId.create("BCI")

		val ICGM: ComponentId = ComponentId.create("ICGM")

		val MAD: ComponentId = ComponentId.create("MAD")

		val MAIO: ComponentId = ComponentId.create("MAIO")

		val MYBE: ComponentId = ComponentId.create("MYBE")

		val PUMA: ComponentId = ComponentId.create("PUMA")

		val QALOGGENERATOR: ComponentId = ComponentId.create("QALOGGENERATOR")
		/**
		 * Distinct from the top-level Components.Feature, so write MeldaLio.Feature when importing
		 * to avoid picking the wrong one.
		 */
		object Feature {
			val EVENTLOG: ComponentId = ComponentId.create("EVENTLOG")

			val MYSUGRAUTOCONFLICTRESOLUTION: ComponentId = ComponentId.create("MYSUGRAUTOCONFLICTRESOLUTION")

			val PAIRING: ComponentId = ComponentId.create("PAIRING")
			// Nested one level below MeldaLio.Feature, so these entries share no path with the
			// top-level Feature.
			object Migration {
				val MIGRATELOGENTRY: ComponentId = ComponentId.create("MIGRATELOGENTRY")

				val MIGRATESENSORMEASUREMENT: ComponentId = ComponentId.create("MIGRATESENSORMEASUREMENT")
			}
		}
	}
	object Os {
		val ANDROID: ComponentId = ComponentId.create("ANDROID")

		val IOS: ComponentId = ComponentId.create("IOS")
	}
}
