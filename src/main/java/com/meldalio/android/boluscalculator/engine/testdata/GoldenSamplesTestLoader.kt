package com.meldalio.android.boluscalculator.engine.testdata

import com.meldalio.android.boluscalculator.engine.errors.SelfTestException

/**
 * Loads the golden samples, the white-box test cases of the calculator cores, from the class path
 * resource [RESOURCE] (src/main/resources) through [WhiteBoxTestDataLoader]. Without the resource
 * the self-test cannot pass, and the engine's calculation fails with a [SelfTestException].
 */
class GoldenSamplesTestLoader : TestDataLoader {

    override fun getTestData(): List<RocheBolusCalculatorTestData> {
        val inputStream = GoldenSamplesTestLoader::class.java.getResourceAsStream(RESOURCE)
            ?: throw SelfTestException("Golden samples $RESOURCE not found")
        return inputStream.use { WhiteBoxTestDataLoader(it).getTestData() }
    }

    companion object {
        const val RESOURCE = "/boluscalculator/golden_samples.xml"
    }
}
