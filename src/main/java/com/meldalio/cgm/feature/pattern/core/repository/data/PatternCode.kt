/*
 * Maps numeric pattern codes to enum entries, and turns any number that is not listed into
 * CODE_UNKNOWN instead of failing.
 */
package com.meldalio.cgm.feature.pattern.core.repository.data

@Suppress("EnumNaming")
internal enum class PatternCode(val value: Int) {
    CODE_201(201),
    CODE_202(202),
    CODE_203(203),
    CODE_204(204),
    CODE_221(221),
    CODE_222(222),
    CODE_223(223),
    CODE_224(224),
    CODE_241(241),
    CODE_242(242),
    CODE_243(243),
    CODE_244(244),
    CODE_261(261),
    CODE_262(262),
    CODE_263(263),
    CODE_UNKNOWN(-1);

    companion object {
        fun fromCode(code: Int): PatternCode {
            // An unlisted number such as 999 returns CODE_UNKNOWN, and so does fromCode(-1), which
            // matches that entry's own value.
            return entries
                    .singleOrNull { it.value == code }
                    ?: CODE_UNKNOWN
        }
    }
}
