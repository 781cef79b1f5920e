/*
 * Holds shared lookup tables for the device screens: library and animation icon resources,
 * animation and direction titles, direction icon sets per animation, a preview colour helper for
 * RGBW chips and short weekday names. getDirection maps an animation index to the direction icons
 * that animation offers. That index is the same position used in animations and animation_titles.
 * Each set it returns is a leading slice of all_f, so position i in any of them lines up with
 * direction_titles[i]. Every member is static, so all callers read the same arrays.
 */
package com.obbenix.gemstonehub.Activity;

import android.graphics.Color;

import com.obbenix.gemstonehub.R;

import java.util.Calendar;

public class Common {

  /**
   * Icons are picked only by their position in this array, so reordering or inserting entries
   * shifts which icon every existing index gives.
   */
  public static final Integer[] libraryIcons
          = new Integer[]{
                  R.mipmap.library_1,
                  R.mipmap.library_2,
                  R.mipmap.library_3,
                  R.mipmap.library_4,
                  R.mipmap.library_5,
                  R.mipmap.library_6,
                  R.mipmap.library_7,
                  R.mipmap.library_8,
                  R.mipmap.library_10,
                  R.mipmap.library_11,
                  R.mipmap.library_12,
                  R.mipmap.library_13,
                  R.mipmap.library_14,
                  R.mipmap.library_15,
                  R.mipmap.library_16,
                  R.mipmap.library_17,
                  R.mipmap.library_18,
                  R.mipmap.library_19,
                  R.mipmap.library_20,
                  R.mipmap.library_21,
                  R.mipmap.library_22,
                  R.mipmap.library_23,
                  R.mipmap.library_24,
                  R.mipmap.library_25,
                  R.mipmap.library_26,
                  R.mipmap.library_27,
                  R.mipmap.library_28,
                  R.mipmap.library_29,
                  R.mipmap.library_30,
                  R.mipmap.library_31,
                  R.mipmap.library_32,
                  R.mipmap.library_33,
                  R.mipmap.library_34,
                  R.mipmap.library_35,
                  R.mipmap.library_36,
                  R.mipmap.library_37,
                  R.mipmap.library_38,
                  R.mipmap.library_39,
                  R.mipmap.library_40,
                  R.mipmap.library_41,
                  R.mipmap.library_42,
                  R.mipmap.library_43,
                  R.mipmap.library_44 //44
  };

  /**
   * Preview icons for the 18 animations. Position i here is the same animation as
   * animation_titles[i] and as case i of getDirection, so the three must be changed together.
   */
  public static final Integer[] animations = new Integer[]{
          R.mipmap.m_motionless,
          R.mipmap.m_pulse,
          R.mipmap.m_fade,
          R.mipmap.m_chase,
          R.mipmap.m_marquee,
          R.mipmap.m_flow,
          R.mipmap.m_around,
          R.mipmap.m_starry,
          R.mipmap.m_stack,
          R.mipmap.m_ghost,
          R.mipmap.m_pacman,
          R.mipmap.m_wave,
          R.mipmap.m_multipulse,
          R.mipmap.m_stretch,
          R.mipmap.m_gradient,
          R.mipmap.m_spotlight,
          R.mipmap.m_flicker,
          R.mipmap.m_glitch // 18
  };

  /**
   * Two titles per source line, in the order of animations; e.g. index 12 is Multi Pulse and index
   * 17 is Glitch.
   */
  public static final String[] animation_titles = new String[]{
          "Motionless","Pulse",
          "Fade","Chase",
          "Marquee","Flow",
          "Around","Starry",
          "Stack","Ghost",
          "Pacman","Wave",
          "Multi Pulse","Stretch",
          "Gradient","Spotlight",
          "Flicker","Glitch"
  };

  /**
   * Titles for the five direction icons in all_f order (f_right, f_left, f_left_right, f_in,
   * f_out_in); a direction index taken from any getDirection result reads its title here.
   */
  public static final String[] direction_titles = new String[]{
          "Right",
          "Left",
          "Left & Right",
          "In",
          "Out & In",
  };


  /**
   * Direction sets per animation, each marked with its animation index. A set with one entry
   * offers only Right, a set with two offers Right and Left, and a set with five holds all of
   * all_f in the same order.
   */
  public static final Integer[] motionless_f = new Integer[]{R.mipmap.f_right}; //0
  public static final Integer[] pulse_f = new Integer[]{R.mipmap.f_right}; //1
  public static final Integer[] fade_f = new Integer[]{R.mipmap.f_right}; //2
  public static final Integer[] chase_f = new Integer[]{R.mipmap.f_right,
                                                  R.mipmap.f_left,
                                                  R.mipmap.f_left_right,
                                                  R.mipmap.f_in,
                                                  R.mipmap.f_out_in
  }; //3
  public static final Integer[] marquess_f = new Integer[]{R.mipmap.f_right,
                                                            R.mipmap.f_left,
                                                            R.mipmap.f_left_right,
                                                            R.mipmap.f_in,
                                                            R.mipmap.f_out_in
  }; //4
  public static final Integer[] flow_f = new Integer[]{R.mipmap.f_right,
                                                        R.mipmap.f_left,
                                                        R.mipmap.f_left_right,
                                                        R.mipmap.f_in,
                                                        R.mipmap.f_out_in
  }; //5
  public static final Integer[] around_f = new Integer[]{R.mipmap.f_right,
                                                          R.mipmap.f_left,
                                                          R.mipmap.f_left_right,
                                                          R.mipmap.f_in,
                                                          R.mipmap.f_out_in
  }; //6
  public static final Integer[] starry_f = new Integer[]{R.mipmap.f_right}; //7
  public static final Integer[] stack_f = new Integer[]{R.mipmap.f_right}; //8
  public static final Integer[] ghost_f = new Integer[]{R.mipmap.f_right,
                                                         R.mipmap.f_left,
                                                         R.mipmap.f_left_right,
                                                         R.mipmap.f_in,
                                                         R.mipmap.f_out_in
  }; //9
  public static final Integer[] pacman_f = new Integer[]{R.mipmap.f_right,
                                                          R.mipmap.f_left,
                                                          R.mipmap.f_left_right,
                                                          R.mipmap.f_in,
                                                          R.mipmap.f_out_in
  }; //10
  public static final Integer[] wave_f = new Integer[]{R.mipmap.f_right,
                                                        R.mipmap.f_left,
                                                        R.mipmap.f_left_right,
                                                        R.mipmap.f_in,
                                                        R.mipmap.f_out_in
  }; //11
  public static final Integer[] multipulse_f = new Integer[]{R.mipmap.f_right,
                                                              R.mipmap.f_left,
                                                              R.mipmap.f_left_right,
                                                              R.mipmap.f_in,
                                                              R.mipmap.f_out_in
  }; //12
  public static final Integer[] stretch_f = new Integer[]{R.mipmap.f_right,
                                                           R.mipmap.f_left
  }; //13
  public static final Integer[] gradient_f = new Integer[]{R.mipmap.f_right,
                                                            R.mipmap.f_left
  }; //14
  public static final Integer[] Spotlight_f = new Integer[]{R.mipmap.f_right,
                                                             R.mipmap.f_left
  }; //15
  /**
   * These are indices 16 and 17 of animations, returned by cases 16 and 17 of getDirection.
   */
  public static final Integer[] Flicker_f = new Integer[]{R.mipmap.f_right,
                                                           R.mipmap.f_left
  };
  public static final Integer[] Glitch_f = new Integer[]{R.mipmap.f_right,
                                                          R.mipmap.f_left
  };



  /**
   * Fallback set that getDirection returns for any mode outside 0 to 17; it holds every direction
   * in direction_titles order.
   */
  public static final Integer[] all_f = new Integer[]{R.mipmap.f_right,
                                                       R.mipmap.f_left,
                                                       R.mipmap.f_left_right,
                                                       R.mipmap.f_in,
                                                       R.mipmap.f_out_in
  };

  /**
   * Looks up the direction icons for an animation index with a switch in the same order as
   * animations. For example, mode 13 (Stretch) gives stretch_f, two icons titled Right and Left,
   * and mode 3 (Chase) gives five. Mode 18 or -1 falls to the default. The array returned is the
   * shared static one, so a caller that writes into it changes the table for every other caller.
   */
  public static Integer[] getDirection(int mode)
  {
    switch (mode)
    {
      case 0:
        return motionless_f;
      case 1:
        return pulse_f;
      case 2:
        return fade_f;
      case 3:
        return chase_f;
      case 4:
        return marquess_f;
      case 5:
        return flow_f;
      case 6:
        return around_f;
      case 7:
        return starry_f;
      case 8:
        return stack_f;
      case 9:
        return ghost_f;
      case 10:
        return pacman_f;
      case 11:
        return wave_f;
      case 12:
        return multipulse_f;
      case 13:
        return stretch_f;
      case 14:
        return gradient_f;
      case 15:
        return Spotlight_f;
      case 16:
        return Flicker_f;
      case 17:
        return Glitch_f;
        default:
          return all_f;
    }
  }

  /**
   * Chip codes for which calculatingColor applies its white-channel rules; every other chip value
   * gets plain RGB.
   */
  public static final int RGBW_CHIP_P9412 = 6;
  public static final int RGBW_CHIP_UCS2904 = 5;

  /**
   * The colour a preview shows for r, g, b, w on the given chip: on the two RGBW chips, light of the
   * white channel alone (RGB all 0) or on full RGB white is shown warm, as plain RGB would show black
   * or white.
   */
  public static int calculatingColor(int r, int g, int b, int w, int chip) {
    // Worked case: calculatingColor(0, 0, 0, 80, 5) returns the warm tint from this branch. The
    // same call with chip 1, or with w of 0, falls through to Color.rgb(0, 0, 0).
    if ((chip == RGBW_CHIP_UCS2904 || chip == RGBW_CHIP_P9412) && r == 0 && g == 0 && b == 0 && w > 0) {
      return Color.rgb(255, 242, 185);
    } else if ((chip == RGBW_CHIP_UCS2904 || chip == RGBW_CHIP_P9412) && r == 255 && g == 255 && b == 255 && w > 0) {
      // Only exact full white qualifies here; e.g. (255, 255, 254) with w above 0 is not matched
      // and is shown as that RGB unchanged.
      return Color.rgb(250, 242, 220);
    }
    // Every remaining case ignores w entirely, so for example (10, 20, 30, 200) on chip 6 previews
    // as plain rgb(10, 20, 30).
    return Color.rgb(r, g, b);
  }

  /**
   * Calendar.SATURDAY is 7, the highest day constant, so the array gets one slot per weekday.
   */
  public static final String[] weeksSort = new String[Calendar.SATURDAY];

  static {
    // Calendar day constants run from SUNDAY = 1 to SATURDAY = 7, so day - 1 gives indices 0 to 6;
    // e.g. a DAY_OF_WEEK value of 2 (Monday) reads weeksSort[1], which is Mon.
    weeksSort[Calendar.SUNDAY -1] = "Sun";
    weeksSort[Calendar.MONDAY -1] = "Mon";
    weeksSort[Calendar.TUESDAY -1] = "Tue";
    weeksSort[Calendar.WEDNESDAY -1] = "Wed";
    weeksSort[Calendar.THURSDAY -1] = "Thu";
    weeksSort[Calendar.FRIDAY -1] = "Fri";
    weeksSort[Calendar.SATURDAY -1] = "Sat";


  }
}
