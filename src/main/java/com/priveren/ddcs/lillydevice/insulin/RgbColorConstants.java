package com.priveren.ddcs.lillydevice.insulin;

/**
 * This class stores the constants for RGB color values for Red, Green and Blue
 *
 */
public class RgbColorConstants {
    //red
    public static final double RED_MIN = 100;
    /**
     * Channels range from 100 to 11000. The float literals convert exactly to double.
     */
    public static final double RED_MAX = 11000.0f;
    //green
    public static final double GREEN_MIN = 100;
    public static final double GREEN_MAX = 11000.0f;
    //blue
    public static final double BLUE_MIN = 100;
    public static final double BLUE_MAX = 11000.0f;

    /**
     * Private constructor
     */
    private RgbColorConstants() {
        throw new IllegalStateException("Class cannot be instantiated");
    }

}
