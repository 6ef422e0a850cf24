/*
 * Holds integer resource identifiers for the tile module, grouped by resource kind into nested
 * classes for dimensions, drawables, view ids and layouts. Code reads the fields by name, such as
 * R.layout.mslti_texttile_viewholder, and passes the ints to resource lookups. None of the classes
 * holds state beyond these static fields.
 */
package com.meldalio.logbook.common.logentrytile;

public final class R {
  /**
   * R and its nested classes only serve as namespaces for static fields and are never
   * instantiated.
   */
  private R() {
  }

  /**
   * Dimension resource ids, used for padding lookups on stats tiles.
   */
  public static final class dimen {
    /**
     * The fields are static but not final, so they are not compile-time constants. They can be
     * read anywhere but cannot serve as switch case labels or annotation values.
     */
    public static int mslti_stats_tile_padding = 2131166135;

    private dimen() {
    }
  }

  /**
   * Drawable resource ids: icons for bolus kinds and shapes that mark each log entry type on a
   * tile.
   */
  public static final class drawable {
    public static int mslti_ic_bolus_extended = 2131232580;

    public static int mslti_ic_bolus_multiwave = 2131232581;

    public static int mslti_ic_bolusextended = 2131232582;

    public static int mslti_ic_bolusmultiwave = 2131232583;

    public static int mslti_ic_bolusstandard = 2131232584;

    public static int mslti_ic_log_entry_pill = 2131232585;

    public static int mslti_shape_a1c = 2131232586;

    public static int mslti_shape_activity = 2131232587;

    public static int mslti_shape_airshot_basal = 2131232588;

    public static int mslti_shape_airshot_basal_outline = 2131232589;

    public static int mslti_shape_airshot_basal_outline_bold = 2131232590;

    public static int mslti_shape_airshot_bolus = 2131232591;

    public static int mslti_shape_airshot_bolus_outline = 2131232592;

    public static int mslti_shape_airshot_bolus_outline_bold = 2131232593;

    public static int mslti_shape_bloodglucose = 2131232594;

    public static int mslti_shape_bloodpressure = 2131232595;

    public static int mslti_shape_carbs = 2131232596;

    public static int mslti_shape_gray_square = 2131232597;

    public static int mslti_shape_insulinlong = 2131232598;

    public static int mslti_shape_insulinlong_verified = 2131232599;

    public static int mslti_shape_insulinshort = 2131232600;

    public static int mslti_shape_ketones = 2131232601;

    public static int mslti_shape_pen_basal = 2131232602;

    public static int mslti_shape_steps = 2131232603;

    public static int mslti_shape_weight = 2131232604;

    private drawable() {
    }
  }

  /**
   * View ids that tile layouts assign to their children, used to find the tile, its container and
   * its upper and lower labels.
   */
  public static final class id {
    public static int lowerLabel = 2131363024;

    public static int tile = 2131363964;

    public static int tile_container = 2131363966;

    public static int upperLabel = 2131364128;

    private id() {
    }
  }

  /**
   * Layout resource ids, one per tile view holder variant, such as simple, double-decker, image,
   * text and labeled forms.
   */
  public static final class layout {
    public static int mslti_doubledecker_imagetile_viewholder = 2131558827;

    public static int mslti_doubledeckertile_viewholder = 2131558828;

    public static int mslti_imagetile_viewholder = 2131558829;

    public static int mslti_labeled_doubledeckertile_viewholder = 2131558830;

    public static int mslti_labeled_simpletile_viewholder = 2131558831;

    public static int mslti_simpletile_viewholder = 2131558832;

    public static int mslti_texttile_viewholder = 2131558833;

    private layout() {
    }
  }
}
