/*
 * Declares one call that sends a LatencyReportBody to the /rum/global path.
 */
package com.pririmex.digital;

interface LatencyReportApi {
    @y30.o_2("/rum/global")
    t30.e_2<Void> reportLatency(@y30.a_2 LatencyReportBody body);
}
