package com.priveren.ddcs.lillydevice.insulin;

/**
 * The colour that the button's sensor reads from the pen: the six-byte vendor medication sensor
 * value holds red, green and blue as unsigned 16-bit channels in that order on the wire, so red
 * is in the lowest bits of the little-endian value.
 */
class RGBColor {
    private final double red;
    private final double green;
    private final double blue;

    RGBColor(long sensorValue) {
        red = sensorValue & 0xFFFF;
        green = (sensorValue >> 16) & 0xFFFF;
        blue = (sensorValue >> 32) & 0xFFFF;
    }

    double getRed() {
        return red;
    }

    double getGreen() {
        return green;
    }

    double getBlue() {
        return blue;
    }

    /**
     * Only the Tempo Smart Button profiles map the sensor value, so their converter is used.
     */
    LabColor convertRgbToLab() {
        return TempoSmartButtonColorConverter.convertRgbToLabColor(red, green, blue);
    }
}
