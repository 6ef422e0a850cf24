package com.meldalio.ui.components.cards

/**
 * The priority of a card, each with its numeric [value].
 */
public enum class CardPriority(public val value: Int) {
    /**
     * Values descend in declaration order, from B1 at 2500 down to M9 at 5.
     */
    B1(2500),
    B2(2400),
    B3(2200),

    C1(2000),
    C2(1900),

    R1(1800),

    T1(1500),
    T2(1400),
    T3(1300),
    T4(1200),
    T5(1100),

    H1(1000),
    H2(900),
    H3(800),
    H4(700),
    H5(600),

    M1(500),
    M2(400),
    M3(300),
    M4(200),
    M5(100),
    M6(50),
    M7(25),
    M8(10),
    M9(5),
}
