package jello.slider;

public abstract class SliderDefaultsHolder {
    public static final int defaultCount;

    static {
        // This is not a compile-time constant, so reading defaultCount runs this static block.
        defaultCount = 0;
        // Reading the field initialises Slider2.
        iv.e_2 valueRange = Slider2.defaultValueRange;
    }
}
