/*
 * Maps names to int identifiers through public static fields of one abstract class that has no
 * methods, so its only behaviour is class initialization assigning each field the literal written
 * beside it. Other code reads a value by name, for example DimenIds.mtrl_btn_z, and receives that
 * int. Going down the listing, both the values and the names strictly ascend, with names in
 * character-code order, so no two fields share a value. The values are not contiguous: runs of
 * consecutive numbers are broken by gaps of one to 389 values that no field here holds.
 */
package app.resource2;

/**
 * Being abstract, the class cannot be created with new, and with no constructor written it gets
 * only the implicit one, which a subclass could call. Nothing here needs an instance, because
 * every member is static and is reached through the class name. Each field is static but not
 * final, so none is a constant variable. That means a field cannot serve as a switch case label.
 * It also means every read fetches the field's current value at run time, so an assignment made
 * anywhere else changes what all later readers see.
 */
public abstract class DimenIds {
    /**
     * This opens the first run of consecutive values. It starts at 2131165844 and goes up by one
     * per line until abc_select_dialog_padding_start_material at 2131165902, which makes 59
     * fields. Inside a run a value follows from its position: abc_action_bar_elevation_material
     * sits five lines below this field and holds 2131165844 + 5 = 2131165849. Beyond the end of a
     * run that sum no longer gives the right value.
     */
    public static int abc_action_bar_content_inset_material = 2131165844;
    public static int abc_action_bar_content_inset_with_nav = 2131165845;
    public static int abc_action_bar_default_height_material = 2131165846;
    public static int abc_action_bar_default_padding_end_material = 2131165847;
    public static int abc_action_bar_default_padding_start_material = 2131165848;
    public static int abc_action_bar_elevation_material = 2131165849;
    public static int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static int abc_action_bar_overflow_padding_start_material = 2131165852;
    /**
     * The two names that follow share the prefix abc_action_bar_stacked_ but stay in
     * character-code order: "max_height" sorts before "tab_max_width" because 'm' comes before
     * 't'. Each holds its own value, one apart. A new name with this prefix must be placed by the
     * same comparison, or the rising order of both names and values no longer holds.
     */
    public static int abc_action_bar_stacked_max_height = 2131165853;
    public static int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static int abc_action_button_min_height_material = 2131165857;
    public static int abc_action_button_min_width_material = 2131165858;
    public static int abc_action_button_min_width_overflow_material = 2131165859;
    public static int abc_alert_dialog_button_bar_height = 2131165860;
    public static int abc_alert_dialog_button_dimen = 2131165861;
    public static int abc_button_inset_horizontal_material = 2131165862;
    public static int abc_button_inset_vertical_material = 2131165863;
    public static int abc_button_padding_horizontal_material = 2131165864;
    public static int abc_button_padding_vertical_material = 2131165865;
    public static int abc_cascading_menus_min_smallest_width = 2131165866;
    public static int abc_config_prefDialogWidth = 2131165867;
    public static int abc_control_corner_material = 2131165868;
    public static int abc_control_inset_material = 2131165869;
    public static int abc_control_padding_material = 2131165870;
    public static int abc_dialog_corner_radius_material = 2131165871;
    public static int abc_dialog_fixed_height_major = 2131165872;
    public static int abc_dialog_fixed_height_minor = 2131165873;
    public static int abc_dialog_fixed_width_major = 2131165874;
    public static int abc_dialog_fixed_width_minor = 2131165875;
    public static int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static int abc_dialog_list_padding_top_no_title = 2131165877;
    public static int abc_dialog_min_width_major = 2131165878;
    public static int abc_dialog_min_width_minor = 2131165879;
    public static int abc_dialog_padding_material = 2131165880;
    public static int abc_dialog_padding_top_material = 2131165881;
    public static int abc_dialog_title_divider_material = 2131165882;
    /**
     * The next two fields share a stem with disabled_alpha_material_dark and
     * disabled_alpha_material_light further down. They are still separate fields with different
     * values, for example 2131165883 here and 2131165990 there. Changing one of them leaves the
     * other unchanged, and code that reads one name never gets the other's value.
     */
    public static int abc_disabled_alpha_material_dark = 2131165883;
    public static int abc_disabled_alpha_material_light = 2131165884;
    public static int abc_dropdownitem_icon_width = 2131165885;
    public static int abc_dropdownitem_text_padding_left = 2131165886;
    public static int abc_dropdownitem_text_padding_right = 2131165887;
    public static int abc_edit_text_inset_bottom_material = 2131165888;
    public static int abc_edit_text_inset_horizontal_material = 2131165889;
    public static int abc_edit_text_inset_top_material = 2131165890;
    public static int abc_floating_window_z = 2131165891;
    public static int abc_list_item_height_large_material = 2131165892;
    public static int abc_list_item_height_material = 2131165893;
    public static int abc_list_item_height_small_material = 2131165894;
    public static int abc_list_item_padding_horizontal_material = 2131165895;
    public static int abc_panel_menu_list_width = 2131165896;
    public static int abc_progress_bar_height_material = 2131165897;
    public static int abc_search_view_preferred_height = 2131165898;
    public static int abc_search_view_preferred_width = 2131165899;
    public static int abc_seekbar_track_background_height_material = 2131165900;
    public static int abc_seekbar_track_progress_height_material = 2131165901;
    public static int abc_select_dialog_padding_start_material = 2131165902;
    /**
     * The run that began at 2131165844 ends just above this field. The value jumps from 2131165902
     * to 2131165906, so no field in this class holds 2131165903, 2131165904 or 2131165905. Reverse
     * lookups must expect such values to match nothing.
     */
    public static int abc_switch_padding = 2131165906;
    public static int abc_text_size_body_1_material = 2131165907;
    public static int abc_text_size_body_2_material = 2131165908;
    public static int abc_text_size_button_material = 2131165909;
    public static int abc_text_size_caption_material = 2131165910;
    public static int abc_text_size_display_1_material = 2131165911;
    public static int abc_text_size_display_2_material = 2131165912;
    public static int abc_text_size_display_3_material = 2131165913;
    public static int abc_text_size_display_4_material = 2131165914;
    public static int abc_text_size_headline_material = 2131165915;
    public static int abc_text_size_large_material = 2131165916;
    public static int abc_text_size_medium_material = 2131165917;
    public static int abc_text_size_menu_header_material = 2131165918;
    public static int abc_text_size_menu_material = 2131165919;
    public static int abc_text_size_small_material = 2131165920;
    public static int abc_text_size_subhead_material = 2131165921;
    public static int abc_text_size_subtitle_material_toolbar = 2131165922;
    public static int abc_text_size_title_material = 2131165923;
    public static int abc_text_size_title_material_toolbar = 2131165924;
    public static int action_bar_size = 2131165925;
    /**
     * This field holds 2131165927 and action_bar_size above holds 2131165925, so no field here
     * holds 2131165926. The next field jumps again, to 2131165930, which leaves 2131165928 and
     * 2131165929 unassigned as well. Together these are three small gaps of one, two and one in a
     * short stretch.
     */
    public static int appcompat_dialog_background_inset = 2131165927;
    public static int cardview_compat_inset_shadow = 2131165930;
    public static int cardview_default_elevation = 2131165931;
    public static int cardview_default_radius = 2131165932;
    public static int compat_button_inset_horizontal_material = 2131165933;
    public static int compat_button_inset_vertical_material = 2131165934;
    public static int compat_button_padding_horizontal_material = 2131165935;
    public static int compat_button_padding_vertical_material = 2131165936;
    public static int compat_control_corner_material = 2131165937;
    public static int compat_notification_large_icon_max_height = 2131165938;
    public static int compat_notification_large_icon_max_width = 2131165939;
    /**
     * This value, 2131165941, comes one past the gap that follows
     * compat_notification_large_icon_max_width at 2131165939, so no field holds 2131165940. Two
     * more values, 2131165942 and 2131165943, are skipped before design_appbar_elevation at
     * 2131165944. From there a long run rises by one per line until disabled_alpha_material_light
     * at 2131165991.
     */
    public static int default_dimension = 2131165941;
    /**
     * A run starts here at 2131165944 and climbs by one per field through every design_ entry,
     * which lets any of them be checked by its distance from this line. For example,
     * design_fab_size_normal is 19 lines below and holds 2131165944 + 19 = 2131165963.
     */
    public static int design_appbar_elevation = 2131165944;
    public static int design_bottom_navigation_active_item_max_width = 2131165945;
    public static int design_bottom_navigation_active_item_min_width = 2131165946;
    public static int design_bottom_navigation_active_text_size = 2131165947;
    public static int design_bottom_navigation_elevation = 2131165948;
    public static int design_bottom_navigation_height = 2131165949;
    public static int design_bottom_navigation_icon_size = 2131165950;
    public static int design_bottom_navigation_item_max_width = 2131165951;
    public static int design_bottom_navigation_item_min_width = 2131165952;
    public static int design_bottom_navigation_margin = 2131165953;
    public static int design_bottom_navigation_shadow_height = 2131165954;
    public static int design_bottom_navigation_text_size = 2131165955;
    public static int design_bottom_sheet_elevation = 2131165956;
    public static int design_bottom_sheet_modal_elevation = 2131165957;
    public static int design_bottom_sheet_peek_height_min = 2131165958;
    public static int design_fab_border_width = 2131165959;
    public static int design_fab_elevation = 2131165960;
    public static int design_fab_image_size = 2131165961;
    public static int design_fab_size_mini = 2131165962;
    public static int design_fab_size_normal = 2131165963;
    public static int design_fab_translation_z_hovered_focused = 2131165964;
    public static int design_fab_translation_z_pressed = 2131165965;
    public static int design_navigation_elevation = 2131165966;
    public static int design_navigation_icon_padding = 2131165967;
    public static int design_navigation_icon_size = 2131165968;
    public static int design_navigation_item_horizontal_padding = 2131165969;
    public static int design_navigation_item_icon_padding = 2131165970;
    public static int design_navigation_max_width = 2131165971;
    public static int design_navigation_padding_bottom = 2131165972;
    public static int design_navigation_separator_vertical_padding = 2131165973;
    public static int design_snackbar_action_inline_max_width = 2131165974;
    public static int design_snackbar_action_text_color_alpha = 2131165975;
    public static int design_snackbar_background_corner_radius = 2131165976;
    public static int design_snackbar_elevation = 2131165977;
    public static int design_snackbar_extra_spacing_horizontal = 2131165978;
    public static int design_snackbar_max_width = 2131165979;
    public static int design_snackbar_min_width = 2131165980;
    public static int design_snackbar_padding_horizontal = 2131165981;
    public static int design_snackbar_padding_vertical = 2131165982;
    public static int design_snackbar_padding_vertical_2lines = 2131165983;
    public static int design_snackbar_text_size = 2131165984;
    public static int design_tab_max_width = 2131165985;
    public static int design_tab_scrollable_min_width = 2131165986;
    public static int design_tab_text_size = 2131165987;
    public static int design_tab_text_size_2line = 2131165988;
    public static int design_textinput_caption_translate_y = 2131165989;
    public static int disabled_alpha_material_dark = 2131165990;
    public static int disabled_alpha_material_light = 2131165991;
    /**
     * The fastscroll_ fields continue from 2131165994, after a gap of two values following
     * 2131165991. In character-code order "default_thickness" comes before "margin", and "margin"
     * comes before "minimum_range" because 'a' sorts before 'i'. The three values rise by one in
     * that same order.
     */
    public static int fastscroll_default_thickness = 2131165994;
    public static int fastscroll_margin = 2131165995;
    public static int fastscroll_minimum_range = 2131165996;
    /**
     * A gap of four sits between fastscroll_minimum_range at 2131165996 and this field at
     * 2131166001. Because values rise with listing order, a value can be placed by comparison
     * alone. For example, 2131166000 is greater than 2131165996 and less than 2131166001, so it
     * lies between these neighbours and matches no field here.
     */
    public static int highlight_alpha_material_colored = 2131166001;
    public static int highlight_alpha_material_dark = 2131166002;
    public static int highlight_alpha_material_light = 2131166003;
    public static int hint_alpha_material_dark = 2131166004;
    public static int hint_alpha_material_light = 2131166005;
    public static int hint_pressed_alpha_material_dark = 2131166006;
    public static int hint_pressed_alpha_material_light = 2131166007;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166008;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131166009;
    public static int item_touch_helper_swipe_escape_velocity = 2131166010;
    /**
     * The item_touch_helper_ run ends at 2131166010, and this run starts at 2131166020. The nine
     * values in between belong to no field of this class. The material_ run then climbs by one
     * through material_text_view_test_line_height_override at 2131166024.
     */
    public static int material_emphasis_disabled = 2131166020;
    public static int material_emphasis_high_type = 2131166021;
    public static int material_emphasis_medium = 2131166022;
    public static int material_text_view_test_line_height = 2131166023;
    public static int material_text_view_test_line_height_override = 2131166024;
    /**
     * This opens the longest run, after a gap of seven values following 2131166024. It rises by
     * one from 2131166032 through notification_top_pad_large_text at 2131166209, which is 178
     * fields in a row. Any field in it can be checked by offset: mtrl_btn_z is 38 lines below and
     * holds 2131166032 + 38 = 2131166070.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131166032;
    public static int mtrl_alert_dialog_background_inset_end = 2131166033;
    public static int mtrl_alert_dialog_background_inset_start = 2131166034;
    public static int mtrl_alert_dialog_background_inset_top = 2131166035;
    public static int mtrl_alert_dialog_picker_background_inset = 2131166036;
    public static int mtrl_badge_horizontal_edge_offset = 2131166037;
    public static int mtrl_badge_long_text_horizontal_padding = 2131166038;
    public static int mtrl_badge_radius = 2131166039;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131166040;
    public static int mtrl_badge_text_size = 2131166041;
    public static int mtrl_badge_with_text_radius = 2131166042;
    /**
     * This name uses mixed case in the middle of snake_case names. It still sorts before
     * mtrl_bottomappbar_fab_bottom_margin because the uppercase 'O' has a lower character code
     * than '_'. A name inserted near here must be ordered by character code, not by a
     * case-insensitive or word-aware comparison.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166043;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131166044;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131166045;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166046;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166047;
    public static int mtrl_bottomappbar_height = 2131166048;
    public static int mtrl_btn_corner_radius = 2131166049;
    public static int mtrl_btn_dialog_btn_min_width = 2131166050;
    public static int mtrl_btn_disabled_elevation = 2131166051;
    public static int mtrl_btn_disabled_z = 2131166052;
    public static int mtrl_btn_elevation = 2131166053;
    public static int mtrl_btn_focused_z = 2131166054;
    public static int mtrl_btn_hovered_z = 2131166055;
    public static int mtrl_btn_icon_btn_padding_left = 2131166056;
    public static int mtrl_btn_icon_padding = 2131166057;
    public static int mtrl_btn_inset = 2131166058;
    public static int mtrl_btn_letter_spacing = 2131166059;
    public static int mtrl_btn_padding_bottom = 2131166060;
    public static int mtrl_btn_padding_left = 2131166061;
    public static int mtrl_btn_padding_right = 2131166062;
    public static int mtrl_btn_padding_top = 2131166063;
    public static int mtrl_btn_pressed_z = 2131166064;
    public static int mtrl_btn_stroke_size = 2131166065;
    public static int mtrl_btn_text_btn_icon_padding = 2131166066;
    public static int mtrl_btn_text_btn_padding_left = 2131166067;
    public static int mtrl_btn_text_btn_padding_right = 2131166068;
    public static int mtrl_btn_text_size = 2131166069;
    public static int mtrl_btn_z = 2131166070;
    /**
     * Above this line the mtrl_btn_ entries end with mtrl_btn_z at 2131166070. The mtrl_calendar_
     * entries start here at 2131166071 and go on without a gap. Within them, day_width sorts
     * before days_of_week_height because '_' has a lower character code than 's'.
     */
    public static int mtrl_calendar_action_height = 2131166071;
    public static int mtrl_calendar_action_padding = 2131166072;
    public static int mtrl_calendar_bottom_padding = 2131166073;
    public static int mtrl_calendar_content_padding = 2131166074;
    public static int mtrl_calendar_day_corner = 2131166075;
    public static int mtrl_calendar_day_height = 2131166076;
    public static int mtrl_calendar_day_horizontal_padding = 2131166077;
    public static int mtrl_calendar_day_today_stroke = 2131166078;
    public static int mtrl_calendar_day_vertical_padding = 2131166079;
    public static int mtrl_calendar_day_width = 2131166080;
    public static int mtrl_calendar_days_of_week_height = 2131166081;
    public static int mtrl_calendar_dialog_background_inset = 2131166082;
    public static int mtrl_calendar_header_content_padding = 2131166083;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131166084;
    public static int mtrl_calendar_header_divider_thickness = 2131166085;
    public static int mtrl_calendar_header_height = 2131166086;
    public static int mtrl_calendar_header_height_fullscreen = 2131166087;
    public static int mtrl_calendar_header_selection_line_height = 2131166088;
    public static int mtrl_calendar_header_text_padding = 2131166089;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131166090;
    public static int mtrl_calendar_header_toggle_margin_top = 2131166091;
    public static int mtrl_calendar_landscape_header_width = 2131166092;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166093;
    public static int mtrl_calendar_month_horizontal_padding = 2131166094;
    public static int mtrl_calendar_month_vertical_padding = 2131166095;
    public static int mtrl_calendar_navigation_bottom_padding = 2131166096;
    public static int mtrl_calendar_navigation_height = 2131166097;
    public static int mtrl_calendar_navigation_top_padding = 2131166098;
    public static int mtrl_calendar_pre_l_text_clip_padding = 2131166099;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166100;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166101;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166102;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131166103;
    public static int mtrl_calendar_text_input_padding_top = 2131166104;
    public static int mtrl_calendar_title_baseline_to_top = 2131166105;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166106;
    public static int mtrl_calendar_year_corner = 2131166107;
    public static int mtrl_calendar_year_height = 2131166108;
    public static int mtrl_calendar_year_horizontal_padding = 2131166109;
    public static int mtrl_calendar_year_vertical_padding = 2131166110;
    public static int mtrl_calendar_year_width = 2131166111;
    public static int mtrl_card_checked_icon_margin = 2131166112;
    public static int mtrl_card_checked_icon_size = 2131166113;
    public static int mtrl_card_corner_radius = 2131166114;
    public static int mtrl_card_dragged_z = 2131166115;
    public static int mtrl_card_elevation = 2131166116;
    public static int mtrl_card_spacing = 2131166117;
    public static int mtrl_chip_pressed_translation_z = 2131166118;
    public static int mtrl_chip_text_size = 2131166119;
    public static int mtrl_edittext_rectangle_top_offset = 2131166120;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166121;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166122;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166123;
    public static int mtrl_extended_fab_bottom_padding = 2131166124;
    public static int mtrl_extended_fab_corner_radius = 2131166125;
    public static int mtrl_extended_fab_disabled_elevation = 2131166126;
    public static int mtrl_extended_fab_disabled_translation_z = 2131166127;
    public static int mtrl_extended_fab_elevation = 2131166128;
    public static int mtrl_extended_fab_end_padding = 2131166129;
    public static int mtrl_extended_fab_end_padding_icon = 2131166130;
    public static int mtrl_extended_fab_icon_size = 2131166131;
    public static int mtrl_extended_fab_icon_text_spacing = 2131166132;
    public static int mtrl_extended_fab_min_height = 2131166133;
    public static int mtrl_extended_fab_min_width = 2131166134;
    public static int mtrl_extended_fab_start_padding = 2131166135;
    public static int mtrl_extended_fab_start_padding_icon = 2131166136;
    public static int mtrl_extended_fab_top_padding = 2131166137;
    public static int mtrl_extended_fab_translation_z_base = 2131166138;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166139;
    public static int mtrl_extended_fab_translation_z_pressed = 2131166140;
    public static int mtrl_fab_elevation = 2131166141;
    public static int mtrl_fab_min_touch_target = 2131166142;
    public static int mtrl_fab_translation_z_hovered_focused = 2131166143;
    public static int mtrl_fab_translation_z_pressed = 2131166144;
    /**
     * Both the mtrl_high_ripple_ group and the mtrl_low_ripple_ group list the same four suffixes,
     * default, focused, hovered and pressed, in that order. They are still eight separate fields
     * with eight different values. For example, the default entry here holds 2131166145, while its
     * low_ripple counterpart holds 2131166150.
     */
    public static int mtrl_high_ripple_default_alpha = 2131166145;
    public static int mtrl_high_ripple_focused_alpha = 2131166146;
    public static int mtrl_high_ripple_hovered_alpha = 2131166147;
    public static int mtrl_high_ripple_pressed_alpha = 2131166148;
    public static int mtrl_large_touch_target = 2131166149;
    public static int mtrl_low_ripple_default_alpha = 2131166150;
    public static int mtrl_low_ripple_focused_alpha = 2131166151;
    public static int mtrl_low_ripple_hovered_alpha = 2131166152;
    public static int mtrl_low_ripple_pressed_alpha = 2131166153;
    public static int mtrl_min_touch_target_size = 2131166154;
    public static int mtrl_navigation_elevation = 2131166155;
    public static int mtrl_navigation_item_horizontal_padding = 2131166156;
    public static int mtrl_navigation_item_icon_padding = 2131166157;
    public static int mtrl_navigation_item_icon_size = 2131166158;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131166159;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131166160;
    public static int mtrl_shape_corner_size_large_component = 2131166161;
    public static int mtrl_shape_corner_size_medium_component = 2131166162;
    public static int mtrl_shape_corner_size_small_component = 2131166163;
    public static int mtrl_slider_halo_radius = 2131166164;
    public static int mtrl_slider_label_padding = 2131166165;
    public static int mtrl_slider_label_radius = 2131166166;
    public static int mtrl_slider_label_square_side = 2131166167;
    public static int mtrl_slider_thumb_elevation = 2131166168;
    public static int mtrl_slider_thumb_radius = 2131166169;
    public static int mtrl_slider_track_height = 2131166170;
    public static int mtrl_slider_track_side_padding = 2131166171;
    public static int mtrl_slider_track_top = 2131166172;
    public static int mtrl_slider_widget_height = 2131166173;
    public static int mtrl_snackbar_action_text_color_alpha = 2131166174;
    public static int mtrl_snackbar_background_corner_radius = 2131166175;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131166176;
    public static int mtrl_snackbar_margin = 2131166177;
    public static int mtrl_switch_thumb_elevation = 2131166178;
    public static int mtrl_textinput_box_corner_radius_medium = 2131166179;
    public static int mtrl_textinput_box_corner_radius_small = 2131166180;
    public static int mtrl_textinput_box_label_cutout_padding = 2131166181;
    public static int mtrl_textinput_box_stroke_width_default = 2131166182;
    public static int mtrl_textinput_box_stroke_width_focused = 2131166183;
    public static int mtrl_textinput_counter_margin_start = 2131166184;
    public static int mtrl_textinput_end_icon_margin_start = 2131166185;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131166186;
    public static int mtrl_textinput_start_icon_margin_end = 2131166187;
    public static int mtrl_toolbar_default_height = 2131166188;
    /**
     * These mtrl_tooltip_ names use mixed-case suffixes. Sorting still follows character codes:
     * "arrowSize", then "cornerSize", then "minHeight", then "minWidth", then "padding". The
     * values rise by one in that order, from 2131166189 to 2131166193.
     */
    public static int mtrl_tooltip_arrowSize = 2131166189;
    public static int mtrl_tooltip_cornerSize = 2131166190;
    public static int mtrl_tooltip_minHeight = 2131166191;
    public static int mtrl_tooltip_minWidth = 2131166192;
    public static int mtrl_tooltip_padding = 2131166193;
    public static int mtrl_transition_shared_axis_slide_distance = 2131166194;
    public static int notification_action_icon_size = 2131166195;
    public static int notification_action_text_size = 2131166196;
    public static int notification_big_circle_margin = 2131166197;
    public static int notification_content_margin_start = 2131166198;
    public static int notification_large_icon_height = 2131166199;
    public static int notification_large_icon_width = 2131166200;
    public static int notification_main_column_padding_top = 2131166201;
    public static int notification_media_narrow_margin = 2131166202;
    public static int notification_right_icon_size = 2131166203;
    public static int notification_right_side_padding_top = 2131166204;
    public static int notification_small_icon_background_padding = 2131166205;
    public static int notification_small_icon_size_as_large = 2131166206;
    public static int notification_subtext_size = 2131166207;
    public static int notification_top_pad = 2131166208;
    public static int notification_top_pad_large_text = 2131166209;
    /**
     * Before this field comes the largest gap in the class. notification_top_pad_large_text holds
     * 2131166209 and this field holds 2131166599, so the 389 values from 2131166210 through
     * 2131166598 match no field here. Another gap of one, 2131166600, follows before the tooltip_
     * fields.
     */
    public static int test_mtrl_calendar_day_cornerSize = 2131166599;
    public static int tooltip_corner_radius = 2131166601;
    public static int tooltip_horizontal_padding = 2131166602;
    public static int tooltip_margin = 2131166603;
    public static int tooltip_precise_anchor_extra_offset = 2131166604;
    public static int tooltip_precise_anchor_threshold = 2131166605;
    public static int tooltip_vertical_padding = 2131166606;
    public static int tooltip_y_offset_non_touch = 2131166607;
    /**
     * This is the last and largest value in the class. The values run from 2131165844 to
     * 2131166608, a span of 765 integers, and 344 fields are declared. So 421 values in that span
     * are unassigned, which is exactly the sum of the gaps: 3, 1, 2, 1, 2, 2, 4, 9, 7, 389 and 1.
     */
    public static int tooltip_y_offset_touch = 2131166608;
}
