/*
 * Holds the app's color constants as packed Compose Color longs, each produced by ColorKt.Color
 * from a 32-bit ARGB number. Every field is static final and set once during class initialization.
 * Because each value comes from a method call rather than a constant expression, Java does not
 * inline it into callers, and the first read of any field initializes the class. Many fields share
 * the same number but remain independent fields.
 */
package colors;

import androidx.compose.ui.graphics.ColorKt;

// ARGB color constants of the app palette.
public abstract class ColorPalette {

    /**
     * 4294698424L is above Integer.MAX_VALUE (2147483647), as is every L-suffixed literal in this
     * class, so each needs its L suffix and selects the Color(long) overload. swatchK and swatchN
     * use the same number, so the three compare equal with ==, yet editing one initializer leaves
     * the other two unchanged.
     */
    public static final long swatchA = ColorKt.Color(4294698424L);
    /**
     * Same number as swatchO and swatchR.
     */
    public static final long swatchB = ColorKt.Color(4292206524L);
    public static final long swatchC = ColorKt.Color(4294230202L);
    public static final long swatchD = ColorKt.Color(4294365618L);
    public static final long swatchE = ColorKt.Color(4293049271L);
    public static final long swatchF = ColorKt.Color(4291003648L);
    public static final long swatchG = ColorKt.Color(4283853853L);
    public static final long swatchH = ColorKt.Color(4292422938L);
    public static final long swatchI = ColorKt.Color(4293027072L);
    public static final long swatchJ = ColorKt.Color(4288551951L);
    public static final long swatchK = ColorKt.Color(4294698424L);
    public static final long swatchL = ColorKt.Color(4294093331L);
    /**
     * swatchM shares its number with swatchQ, swatchU, swatchY, swatchUpperC, swatchF0, swatchK0
     * and swatchO1, so a change meant for all of them has to be made at each field.
     */
    public static final long swatchM = ColorKt.Color(4281545523L);
    public static final long swatchN = ColorKt.Color(4294698424L);
    public static final long swatchO = ColorKt.Color(4292206524L);
    public static final long swatchP = ColorKt.Color(4285699103L);
    public static final long swatchQ = ColorKt.Color(4281545523L);
    public static final long swatchR = ColorKt.Color(4292206524L);
    public static final long swatchS = ColorKt.Color(4293427573L);
    public static final long swatchT = ColorKt.Color(4292422938L);
    public static final long swatchU = ColorKt.Color(4281545523L);
    public static final long swatchV = ColorKt.Color(4293427573L);
    public static final long swatchW = ColorKt.Color(4294365618L);
    public static final long swatchX = ColorKt.Color(4293027072L);
    public static final long swatchY = ColorKt.Color(4281545523L);
    public static final long swatchZ = ColorKt.Color(4294365618L);
    /**
     * swatchUpperA, swatchUpperB, swatchUpperD and swatchUpperJ repeat swatchJ's number.
     */
    public static final long swatchUpperA = ColorKt.Color(4288551951L);
    public static final long swatchUpperB = ColorKt.Color(4288551951L);
    public static final long swatchUpperC = ColorKt.Color(4281545523L);
    public static final long swatchUpperD = ColorKt.Color(4288551951L);
    public static final long swatchUpperE = ColorKt.Color(4294093331L);
    public static final long swatchUpperF = ColorKt.Color(4285699103L);
    public static final long swatchUpperG = ColorKt.Color(4292422938L);
    public static final long swatchUpperH = ColorKt.Color(4287598479L);
    public static final long swatchUpperI = ColorKt.Color(4293027072L);
    public static final long swatchUpperJ = ColorKt.Color(4288551951L);
    public static final long swatchUpperK = ColorKt.Color(4284900966L);
    /**
     * Same number as swatchP0, swatchY1, swatchZ1 and swatchUpperF1.
     */
    public static final long swatchUpperL = ColorKt.Color(4289967027L);
    public static final long swatchUpperM = ColorKt.Color(4292983924L);
    public static final long swatchUpperN = ColorKt.Color(4294936601L);
    public static final long swatchUpperO = ColorKt.Color(4294926717L);
    public static final long swatchUpperP = ColorKt.Color(4294928342L);
    public static final long swatchUpperQ = ColorKt.Color(4290411753L);
    public static final long swatchUpperR = ColorKt.Color(4282307047L);
    public static final long swatchUpperS = ColorKt.Color(4282492671L);
    public static final long swatchUpperT = ColorKt.Color(4283417264L);
    public static final long swatchUpperU = ColorKt.Color(4289582700L);
    /**
     * Same number as swatchS0, swatchY0, swatchUpperK0, swatchT1 and swatchX1.
     */
    public static final long swatchUpperV = ColorKt.Color(4293322470L);
    public static final long swatchUpperW = ColorKt.Color(4294570723L);
    public static final long swatchUpperX = ColorKt.Color(4294961105L);
    public static final long swatchUpperY = ColorKt.Color(4294959077L);
    public static final long swatchUpperZ = ColorKt.Color(4294959607L);
    public static final long swatchA0 = ColorKt.Color(4294043131L);
    public static final long swatchB0 = ColorKt.Color(4292409082L);
    public static final long swatchC0 = ColorKt.Color(4292472319L);
    public static final long swatchD0 = ColorKt.Color(4292670447L);
    public static final long swatchE0 = ColorKt.Color(4293916642L);
    public static final long swatchF0 = ColorKt.Color(4281545523L);
    public static final long swatchG0 = ColorKt.Color(4294113276L);
    /**
     * 4294967295L equals 2^32 − 1, the largest 32-bit value. swatchI0, swatchQ0, swatchUpperL0
     * through swatchUpperO0, swatchUpperR0, swatchQ1, swatchS1 and swatchUpperJ1 are built from it
     * too.
     */
    public static final long swatchH0 = ColorKt.Color(4294967295L);
    public static final long swatchI0 = ColorKt.Color(4294967295L);
    public static final long swatchJ0 = ColorKt.Color(4294638330L);
    public static final long swatchK0 = ColorKt.Color(4281545523L);
    public static final long swatchL0 = ColorKt.Color(4278211235L);
    public static final long swatchM0 = ColorKt.Color(4294638330L);
    public static final long swatchN0 = ColorKt.Color(2566929786L);
    /**
     * 16777215 has no L suffix and fits in an int, so Java resolves the Color(int) overload. For a
     * non-negative number like this it gives the same Color as 16777215L would. Every later bare
     * 16777215 takes the same path.
     */
    public static final long swatchO0 = ColorKt.Color(16777215);
    public static final long swatchP0 = ColorKt.Color(4289967027L);
    public static final long swatchQ0 = ColorKt.Color(4294967295L);
    /**
     * Shared with swatchX0, swatchUpperJ0, swatchUpperP0, swatchUpperQ0, swatchUpperS0,
     * swatchUpperT0, swatchJ1, swatchP1, swatchUpperB1, swatchUpperD1 and swatchUpperH1.
     */
    public static final long swatchR0 = ColorKt.Color(4278216396L);
    public static final long swatchS0 = ColorKt.Color(4293322470L);
    public static final long swatchT0 = ColorKt.Color(4279927181L);
    public static final long swatchU0 = ColorKt.Color(16777215);
    public static final long swatchV0 = ColorKt.Color(16777215);
    public static final long swatchW0 = ColorKt.Color(4278205818L);
    public static final long swatchX0 = ColorKt.Color(4278216396L);
    public static final long swatchY0 = ColorKt.Color(4293322470L);
    public static final long swatchZ0 = ColorKt.Color(4278211235L);
    public static final long swatchUpperA0 = ColorKt.Color(4278205818L);
    public static final long swatchUpperB0 = ColorKt.Color(16777215);
    public static final long swatchUpperC0 = ColorKt.Color(16777215);
    public static final long swatchUpperD0 = ColorKt.Color(4293325050L);
    public static final long swatchUpperE0 = ColorKt.Color(4278205818L);
    public static final long swatchUpperF0 = ColorKt.Color(16777215);
    public static final long swatchUpperG0 = ColorKt.Color(16777215);
    public static final long swatchUpperH0 = ColorKt.Color(4293325050L);
    public static final long swatchUpperI0 = ColorKt.Color(4278205818L);
    public static final long swatchUpperJ0 = ColorKt.Color(4278216396L);
    public static final long swatchUpperK0 = ColorKt.Color(4293322470L);
    public static final long swatchUpperL0 = ColorKt.Color(4294967295L);
    public static final long swatchUpperM0 = ColorKt.Color(4294967295L);
    public static final long swatchUpperN0 = ColorKt.Color(4294967295L);
    public static final long swatchUpperO0 = ColorKt.Color(4294967295L);
    public static final long swatchUpperP0 = ColorKt.Color(4278216396L);
    public static final long swatchUpperQ0 = ColorKt.Color(4278216396L);
    public static final long swatchUpperR0 = ColorKt.Color(4294967295L);
    public static final long swatchUpperS0 = ColorKt.Color(4278216396L);
    public static final long swatchUpperT0 = ColorKt.Color(4278216396L);
    public static final long swatchUpperU0 = ColorKt.Color(2583691263L);
    public static final long swatchUpperV0 = ColorKt.Color(16777215);
    public static final long swatchUpperW0 = ColorKt.Color(3439329279L);
    public static final long swatchUpperX0 = ColorKt.Color(16777215);
    public static final long swatchUpperY0 = ColorKt.Color(16777215);
    public static final long swatchUpperZ0 = ColorKt.Color(16777215);
    /**
     * swatchA1 through swatchF1 all use the bare int 16777215, so they are equal to one another
     * and to swatchO0.
     */
    public static final long swatchA1 = ColorKt.Color(16777215);
    public static final long swatchB1 = ColorKt.Color(16777215);
    public static final long swatchC1 = ColorKt.Color(16777215);
    public static final long swatchD1 = ColorKt.Color(16777215);
    public static final long swatchE1 = ColorKt.Color(16777215);
    public static final long swatchF1 = ColorKt.Color(16777215);
    public static final long swatchG1 = ColorKt.Color(4294829803L);
    public static final long swatchH1 = ColorKt.Color(4293263417L);
    public static final long swatchI1 = ColorKt.Color(4293325050L);
    public static final long swatchJ1 = ColorKt.Color(4278216396L);
    public static final long swatchK1 = ColorKt.Color(4293325807L);
    public static final long swatchL1 = ColorKt.Color(4278224730L);
    public static final long swatchM1 = ColorKt.Color(4294965990L);
    public static final long swatchN1 = ColorKt.Color(4294952960L);
    public static final long swatchO1 = ColorKt.Color(4281545523L);
    public static final long swatchP1 = ColorKt.Color(4278216396L);
    public static final long swatchQ1 = ColorKt.Color(4294967295L);
    public static final long swatchR1 = ColorKt.Color(4283256141L);
    public static final long swatchS1 = ColorKt.Color(4294967295L);
    public static final long swatchT1 = ColorKt.Color(4293322470L);
    public static final long swatchU1 = ColorKt.Color(4294046193L);
    public static final long swatchV1 = ColorKt.Color(4293325050L);
    public static final long swatchW1 = ColorKt.Color(4291617013L);
    public static final long swatchX1 = ColorKt.Color(4293322470L);
    public static final long swatchY1 = ColorKt.Color(4289967027L);
    public static final long swatchZ1 = ColorKt.Color(4289967027L);
    /**
     * Same number as swatchW0, swatchUpperA0, swatchUpperE0 and swatchUpperI0.
     */
    public static final long swatchUpperA1 = ColorKt.Color(4278205818L);
    public static final long swatchUpperB1 = ColorKt.Color(4278216396L);
    public static final long swatchUpperC1 = ColorKt.Color(4293263417L);
    public static final long swatchUpperD1 = ColorKt.Color(4278216396L);
    public static final long swatchUpperE1 = ColorKt.Color(4278211235L);
    public static final long swatchUpperF1 = ColorKt.Color(4289967027L);
    public static final long swatchUpperG1 = ColorKt.Color(4288266987L);
    public static final long swatchUpperH1 = ColorKt.Color(4278216396L);
    public static final long swatchUpperI1 = ColorKt.Color(4278190080L);
    /**
     * Java runs these static initializers top to bottom, but no initializer reads another field,
     * so reordering the fields changes no value.
     */
    public static final long swatchUpperJ1 = ColorKt.Color(4294967295L);
}
