/*
 * Keeps another set of named int constants, each a fixed value that other code reads by name.
 * Nothing here is computed at run time, and the class has no methods or state.
 */
package app.res;

public final class DimenIds {
  /**
   * The compat_ fields take seven consecutive values, 2131165272 through 2131165278, so each name
   * keeps its own distinct number.
   */
  public static final int compat_button_inset_horizontal_material = 2131165272;

  public static final int compat_button_inset_vertical_material = 2131165273;

  public static final int compat_button_padding_horizontal_material = 2131165274;

  public static final int compat_button_padding_vertical_material = 2131165275;

  public static final int compat_control_corner_material = 2131165276;

  public static final int compat_notification_large_icon_max_height = 2131165277;

  public static final int compat_notification_large_icon_max_width = 2131165278;

  /**
   * The numbering jumps here from 2131165278 to 2131165368, so the fields do not form one
   * contiguous range.
   */
  public static final int fastscroll_default_thickness = 2131165368;

  public static final int fastscroll_margin = 2131165369;

  public static final int fastscroll_minimum_range = 2131165370;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165380;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165381;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165382;

  /**
   * The fifteen notification_ fields run without gaps from 2131165629 to 2131165643. Like every
   * field here, they are compile-time constants that are inlined into readers when those readers
   * are compiled.
   */
  public static final int notification_action_icon_size = 2131165629;

  public static final int notification_action_text_size = 2131165630;

  public static final int notification_big_circle_margin = 2131165631;

  public static final int notification_content_margin_start = 2131165632;

  public static final int notification_large_icon_height = 2131165633;

  public static final int notification_large_icon_width = 2131165634;

  public static final int notification_main_column_padding_top = 2131165635;

  public static final int notification_media_narrow_margin = 2131165636;

  public static final int notification_right_icon_size = 2131165637;

  public static final int notification_right_side_padding_top = 2131165638;

  public static final int notification_small_icon_background_padding = 2131165639;

  public static final int notification_small_icon_size_as_large = 2131165640;

  public static final int notification_subtext_size = 2131165641;

  public static final int notification_top_pad = 2131165642;

  public static final int notification_top_pad_large_text = 2131165643;
}
