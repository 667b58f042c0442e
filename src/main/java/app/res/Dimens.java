/*
 * Holds named int constants with no methods and no instance state, so other code reads them only
 * as plain values. Most fields take their value in the declaration and are compile-time constants,
 * while twelve are blank finals that the static block at the end assigns. The two kinds reach
 * callers differently: javac copies initialized constants into any class that reads them, but the
 * blank finals are read from this class at run time and trigger its static initialization on first
 * use. All values are distinct and rise in declaration order, from 2131100308 to 2131100456.
 */
package app.res;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the implicit public
 * one exists, but an instance would carry nothing because every member is static.
 */
public final class Dimens {
    /**
     * This initializer is a constant expression, so javac writes 2131100308 straight into each
     * class that reads the field. After a value here changes, callers compiled earlier keep the
     * old number until they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    /**
     * Blank final, so the static block must assign it exactly once; dropping that assignment or
     * adding a second one fails compilation. Its value, 2131100317, falls between 2131100316 above
     * and 2131100319 below, which keeps the ascending order.
     */
    public static final int abc_action_bar_stacked_max_height;
    /**
     * Unlike the initialized fields around it, this is not a constant expression, so it cannot
     * serve as a switch case label or as an annotation element value.
     */
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    /**
     * Assigned 2131100330 in the static block. With the next field's 2131100331, it fills the slot
     * between abc_button_padding_vertical_material at 2131100329 and abc_control_corner_material
     * at 2131100332.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    /**
     * These two get 2131100349 and 2131100350 from the static block, and the initialized
     * abc_dropdownitem_text_padding_right then continues at 2131100351.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_height_large_material = 2131100356;
    public static final int abc_list_item_height_material = 2131100357;
    public static final int abc_list_item_height_small_material = 2131100358;
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    /**
     * Both blank finals here receive 2131100362 and 2131100363. That completes the run between
     * abc_progress_bar_height_material at 2131100361 and
     * abc_seekbar_track_background_height_material at 2131100364.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    public static final int abc_switch_padding = 2131100367;
    public static final int abc_text_size_body_1_material = 2131100368;
    public static final int abc_text_size_body_2_material = 2131100369;
    public static final int abc_text_size_button_material = 2131100370;
    public static final int abc_text_size_caption_material = 2131100371;
    public static final int abc_text_size_display_1_material = 2131100372;
    public static final int abc_text_size_display_2_material = 2131100373;
    public static final int abc_text_size_display_3_material = 2131100374;
    public static final int abc_text_size_display_4_material = 2131100375;
    public static final int abc_text_size_headline_material = 2131100376;
    public static final int abc_text_size_large_material = 2131100377;
    public static final int abc_text_size_medium_material = 2131100378;
    public static final int abc_text_size_menu_header_material = 2131100379;
    public static final int abc_text_size_menu_material = 2131100380;
    public static final int abc_text_size_small_material = 2131100381;
    public static final int abc_text_size_subhead_material = 2131100382;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
    public static final int abc_text_size_title_material = 2131100384;
    public static final int abc_text_size_title_material_toolbar = 2131100385;
    /**
     * The sequence jumps here from 2131100385 to 2131100395, so no name in this class takes
     * 2131100386 through 2131100394. Similar gaps come before 2131100407, 2131100411, 2131100425
     * and 2131100449.
     */
    public static final int compat_button_inset_horizontal_material = 2131100395;
    public static final int compat_button_inset_vertical_material = 2131100396;
    public static final int compat_button_padding_horizontal_material = 2131100397;
    public static final int compat_button_padding_vertical_material = 2131100398;
    public static final int compat_control_corner_material = 2131100399;
    public static final int compat_notification_large_icon_max_height = 2131100400;
    public static final int compat_notification_large_icon_max_width = 2131100401;
    public static final int disabled_alpha_material_dark = 2131100402;
    public static final int disabled_alpha_material_light = 2131100403;
    public static final int highlight_alpha_material_colored = 2131100407;
    public static final int highlight_alpha_material_dark = 2131100408;
    public static final int highlight_alpha_material_light = 2131100409;
    public static final int hint_alpha_material_dark = 2131100411;
    public static final int hint_alpha_material_light = 2131100412;
    public static final int hint_pressed_alpha_material_dark = 2131100413;
    public static final int hint_pressed_alpha_material_light = 2131100414;
    public static final int notification_action_icon_size = 2131100425;
    public static final int notification_action_text_size = 2131100426;
    public static final int notification_big_circle_margin = 2131100427;
    public static final int notification_content_margin_start = 2131100428;
    public static final int notification_large_icon_height = 2131100429;
    public static final int notification_large_icon_width = 2131100430;
    public static final int notification_main_column_padding_top = 2131100431;
    public static final int notification_media_narrow_margin = 2131100432;
    public static final int notification_right_icon_size = 2131100433;
    public static final int notification_right_side_padding_top = 2131100434;
    public static final int notification_small_icon_background_padding = 2131100435;
    public static final int notification_small_icon_size_as_large = 2131100436;
    public static final int notification_subtext_size = 2131100437;
    public static final int notification_top_pad = 2131100438;
    public static final int notification_top_pad_large_text = 2131100439;
    public static final int tooltip_corner_radius = 2131100449;
    public static final int tooltip_horizontal_padding = 2131100450;
    public static final int tooltip_margin = 2131100451;
    /**
     * These two blank finals take 2131100452 and 2131100453. The initialized
     * tooltip_vertical_padding follows at 2131100454, and the last two blank finals, at 2131100455
     * and 2131100456, close the range.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100454;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once during class initialization, before other code can read any blank final here.
        // The assignments follow declaration order, and each stores the number that fits the gap
        // its field leaves between its initialized neighbours.
        abc_action_bar_stacked_max_height = 2131100317;
        abc_action_bar_stacked_tab_max_width = 2131100318;
        abc_cascading_menus_min_smallest_width = 2131100330;
        abc_config_prefDialogWidth = 2131100331;
        abc_dropdownitem_icon_width = 2131100349;
        abc_dropdownitem_text_padding_left = 2131100350;
        abc_search_view_preferred_height = 2131100362;
        abc_search_view_preferred_width = 2131100363;
        tooltip_precise_anchor_extra_offset = 2131100452;
        tooltip_precise_anchor_threshold = 2131100453;
        // These last two assignments hold the highest values in the class; no field exceeds
        // 2131100456.
        tooltip_y_offset_non_touch = 2131100455;
        tooltip_y_offset_touch = 2131100456;
    }
}
