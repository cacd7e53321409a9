package app.dev.watermark;

// Integer ids of the app's drawable resources.
public final class R {

    public static final class drawable {

        public static int bg_native_main = 0x7f0800c0;

        public static int bg_native_screen_share = 0x7f0800c1;

        public static int bg_next = 0x7f0800c2;

        public static int bg_next_onboard = 0x7f0800c3;

        public static int bg_no_experience_design = 0x7f0800c4;

        public static int bg_no_payment_now = 0x7f0800c5;

        public static int bg_normal_free_sale = 0x7f0800c6;

        public static int bg_normal_top = 0x7f0800c7;

        public static int bg_number_limited_timer = 0x7f0800c8;

        public static int bg_option_normal = 0x7f0800c9;

        public static int bg_option_selected = 0x7f0800ca;

        public static int bg_progress_bar = 0x7f0800cb;

        public static int bg_radius_gray = 0x7f0800cc;

        public static int bg_randomize = 0x7f0800cd;

        public static int bg_real_story_continue = 0x7f0800ce;

        public static int bg_reload_connect = 0x7f0800cf;

        public static int bg_remove_watermark = 0x7f0800d0;

        public static int bg_sale_off = 0x7f0800d1;

        public static int bg_sale_off_top = 0x7f0800d2;

        public static int bg_save_draft = 0x7f0800d3;

        public static int bg_save_logo = 0x7f0800d4;

        public static int bg_search_font = 0x7f0800d5;

        public static int bg_search_logo_template = 0x7f0800d6;

        public static int bg_see_all = 0x7f0800d7;

        public static int bg_select_art_item = 0x7f0800d8;

        public static int bg_select_tag = 0x7f0800d9;

        public static int bg_selected_size = 0x7f0800da;

        public static int bg_skip = 0x7f0800db;

        public static int bg_star_item = 0x7f0800dc;

        public static int bg_stroke_circle = 0x7f0800dd;

        public static int bg_stroke_skip = 0x7f0800de;

        public static int bg_stroke_video = 0x7f0800df;

        public static int bg_templates_pro = 0x7f0800e0;

        public static int bg_templates_reward = 0x7f0800e1;

        public static int bg_title_step_design = 0x7f0800e2;

        public static int bg_toast = 0x7f0800e3;

        public static int bg_toast_view = 0x7f0800e4;

        public static int bg_user_feedback = 0x7f0800e5;

        public static int bg_user_feedback_ai = 0x7f0800e6;

        public static int bg_video = 0x7f0800e7;

        public static int bg_watch_video = 0x7f0800e8;

        public static int bg_watch_video_reward = 0x7f0800e9;

        public static int bg_watermark = 0x7f0800ea;

        public static int bg_white_20 = 0x7f0800eb;

        public static int bg_works_free_trial = 0x7f0800ec;

        public static int border_black = 0x7f0800ed;

        public static int border_blue_back = 0x7f0800ee;

        public static int border_lifetime = 0x7f0800ef;

        public static int border_search_logo = 0x7f0800f0;

        public static int circle_background = 0x7f0800f9;

        public static int circle_day_1 = 0x7f0800fa;

        public static int circle_day_2 = 0x7f0800fb;

        public static int circle_notification = 0x7f0800fc;

        public static int create_watermark1 = 0x7f080110;

        public static int crown_02 = 0x7f080111;

        public static int custom_bg_re_layer = 0x7f080112;

        public static int custom_bg_select_radius_15 = 0x7f080113;

        public static int custom_bg_select_radius_small = 0x7f080114;

        public static int custom_bg_tv_name_item_sticker = 0x7f080115;

        public static int dialog_rounded_background = 0x7f08011e;

        public static int excellent = 0x7f080120;

        public static int excellent_2 = 0x7f080121;

        public static int feedback_left = 0x7f080122;

        public static int feedback_right = 0x7f080123;

        public static int fly = 0x7f080124;

        public static int gallery1 = 0x7f080125;

        public static int gnt_outline_shape = 0x7f080126;

        public static int good = 0x7f080127;

        public static int good_2 = 0x7f080128;

        public static int gradient_fade_bottom = 0x7f08012c;

        public static int gradient_templates = 0x7f08012d;

        public static int ic_2days = 0x7f08012e;

        public static int ic_3days = 0x7f08012f;

        public static int ic_ad = 0x7f080130;

        public static int ic_adchoice = 0x7f080131;

        public static int ic_add_2 = 0x7f080132;

        public static int ic_add_black_48dp_00 = 0x7f080133;

        public static int ic_add_black_48dp_09 = 0x7f080134;

        public static int ic_add_galley_bg = 0x7f080135;

        public static int ic_ads_iap = 0x7f080136;

        public static int ic_ai_logo_generator = 0x7f080137;

        public static int ic_aliment_center = 0x7f080138;

        public static int ic_aliment_left = 0x7f080139;

        public static int ic_aliment_right = 0x7f08013a;

        public static int ic_all_assets = 0x7f08013b;

        public static int ic_all_logo = 0x7f08013c;

        public static int ic_app_logomaker = 0x7f08013e;

        public static int ic_app_new = 0x7f08013f;

        public static int ic_app_round = 0x7f080140;

        public static int ic_ar = 0x7f080141;

        public static int ic_arrow_claim_right = 0x7f080142;

        public static int ic_arrow_down = 0x7f080143;

        public static int ic_arrow_drop_down_white_24dp = 0x7f080144;

        public static int ic_arrow_iap = 0x7f080145;

        public static int ic_arrow_right = 0x7f080146;

        public static int ic_arrow_right_iap = 0x7f080147;

        public static int ic_back = 0x7f080148;

        public static int ic_background = 0x7f080149;

        public static int ic_background_iap = 0x7f08014a;

        public static int ic_bangladesh = 0x7f08014b;

        public static int ic_banner_logo_templates = 0x7f08014c;

        public static int ic_banner_main_2 = 0x7f08014d;

        public static int ic_banner_speed = 0x7f08014e;

        public static int ic_banner_speed_new = 0x7f08014f;

        public static int ic_banner_speed_test = 0x7f080150;

        public static int ic_banner_watermark = 0x7f080151;

        public static int ic_bg_go_premium = 0x7f080152;

        public static int ic_bold = 0x7f080153;

        public static int ic_border = 0x7f080154;

        public static int ic_bottom_alignment = 0x7f080155;

        public static int ic_brush_dash = 0x7f080156;

        public static int ic_brush_dot = 0x7f080157;

        public static int ic_brush_line = 0x7f080158;

        public static int ic_btn_reset = 0x7f080159;

        public static int ic_camera = 0x7f08015a;

        public static int ic_cancel = 0x7f08015b;

        public static int ic_cancel_font = 0x7f08015c;

        public static int ic_cancel_ok = 0x7f08015d;

        public static int ic_cancel_rate = 0x7f08015e;

        public static int ic_cancel_remove = 0x7f08015f;

        public static int ic_cancel_search = 0x7f080160;

        public static int ic_categories_iap = 0x7f080161;

        public static int ic_center_hor_alignment = 0x7f080162;

        public static int ic_center_ver_alignment = 0x7f080163;

        public static int ic_check_basic = 0x7f080164;

        public static int ic_check_iap = 0x7f080165;

        public static int ic_check_premium = 0x7f080166;

        public static int ic_check_white_18dp = 0x7f080167;

        public static int ic_checked_24 = 0x7f080168;

        public static int ic_choose_color = 0x7f080169;

        public static int ic_close = 0x7f08016a;

        public static int ic_close_app = 0x7f08016b;

        public static int ic_close_dialog = 0x7f08016c;

        public static int ic_close_iap = 0x7f08016d;

        public static int ic_color_picker = 0x7f08016e;

        public static int ic_color_text = 0x7f08016f;

        public static int ic_congrats = 0x7f080170;

        public static int ic_copy = 0x7f080171;

        public static int ic_create_a_logo = 0x7f080172;

        public static int ic_create_logo = 0x7f080173;

        public static int ic_create_logo_main = 0x7f080174;

        public static int ic_create_own_logo_iap = 0x7f080175;

        public static int ic_create_watermark = 0x7f080176;

        public static int ic_crop = 0x7f080177;

        public static int ic_curve = 0x7f080178;

        public static int ic_dash_active = 0x7f080179;

        public static int ic_decoration = 0x7f08017a;

        public static int ic_delete_logo = 0x7f08017b;

        public static int ic_delete_view = 0x7f08017c;

        public static int ic_development_require = 0x7f08017d;

        public static int ic_dicrection = 0x7f08017e;

        public static int ic_discover = 0x7f08017f;

        public static int ic_done = 0x7f080180;

        public static int ic_done_24 = 0x7f080181;

        public static int ic_dot_active = 0x7f080182;

        public static int ic_down = 0x7f080183;

        public static int ic_download_art = 0x7f080184;

        public static int ic_drag = 0x7f080185;

        public static int ic_draw = 0x7f080186;

        public static int ic_edit_text = 0x7f080187;

        public static int ic_email = 0x7f080188;

        public static int ic_email_claim = 0x7f080189;

        public static int ic_email_require = 0x7f08018a;

        public static int ic_english = 0x7f08018b;

        public static int ic_eraser_active = 0x7f08018c;

        public static int ic_eraser_brush = 0x7f08018d;

        public static int ic_explain_1 = 0x7f08018e;

        public static int ic_explain_2 = 0x7f08018f;

        public static int ic_explain_3 = 0x7f080190;

        public static int ic_explain_4 = 0x7f080191;

        public static int ic_favourites_empty = 0x7f080192;

        public static int ic_feature_check = 0x7f080193;

        public static int ic_feature_dash = 0x7f080194;

        public static int ic_feedback_1 = 0x7f080195;

        public static int ic_feedback_2 = 0x7f080196;

        public static int ic_feedback_3 = 0x7f080197;

        public static int ic_feedback_4 = 0x7f080198;

        public static int ic_feedback_5 = 0x7f080199;

        public static int ic_filipino = 0x7f08019a;

        public static int ic_flip_h_ = 0x7f08019b;

        public static int ic_flip_horizontal = 0x7f08019c;

        public static int ic_flip_vertical = 0x7f08019d;

        public static int ic_folder = 0x7f08019e;

        public static int ic_fonts = 0x7f08019f;

        public static int ic_for_you = 0x7f0801a0;

        public static int ic_france = 0x7f0801a1;

        public static int ic_friends_dialog = 0x7f0801a2;

        public static int ic_gallery = 0x7f0801a3;

        public static int ic_gallery_small = 0x7f0801a4;

        public static int ic_generate_page = 0x7f0801a5;

        public static int ic_german = 0x7f0801a6;

        public static int ic_get_reward = 0x7f0801a7;

        public static int ic_get_rewards = 0x7f0801a8;

        public static int ic_get_update_iap = 0x7f0801a9;

        public static int ic_gif = 0x7f0801aa;

        public static int ic_gift_ad = 0x7f0801ab;

        public static int ic_gift_box = 0x7f0801ac;

        public static int ic_gift_box_iap = 0x7f0801ad;

        public static int ic_go_home = 0x7f0801ae;

        public static int ic_good_feedback = 0x7f0801af;

        public static int ic_good_job = 0x7f0801b0;

        public static int ic_gradient = 0x7f0801b1;

        public static int ic_grid = 0x7f0801b2;

        public static int ic_happy_customers = 0x7f0801b3;

        public static int ic_happy_user = 0x7f0801b4;

        public static int ic_heart = 0x7f0801b5;

        public static int ic_heart_no = 0x7f0801b6;

        public static int ic_help = 0x7f0801b7;

        public static int ic_help_feedback = 0x7f0801b8;

        public static int ic_hide = 0x7f0801b9;

        public static int ic_high_res_iap = 0x7f0801ba;

        public static int ic_hindi = 0x7f0801bb;

        public static int ic_image_gallery = 0x7f0801bc;

        public static int ic_indonesian = 0x7f0801bd;

        public static int ic_info_logo = 0x7f0801be;

        public static int ic_invire_friends_bottom = 0x7f0801bf;

        public static int ic_invite_friends_ok = 0x7f0801c0;

        public static int ic_invite_frineds = 0x7f0801c1;

        public static int ic_itali = 0x7f0801c2;

        public static int ic_italian = 0x7f0801c3;

        public static int ic_japanese = 0x7f0801c4;

        public static int ic_korean = 0x7f0801c5;

        public static int ic_language_menu = 0x7f0801c6;

        public static int ic_layers = 0x7f0801c9;

        public static int ic_left_alignment = 0x7f0801ca;

        public static int ic_left_premier = 0x7f0801cb;

        public static int ic_limited_time = 0x7f0801cc;

        public static int ic_line = 0x7f0801cd;

        public static int ic_line_active = 0x7f0801ce;

        public static int ic_loading = 0x7f0801cf;

        public static int ic_loading_item = 0x7f0801d0;

        public static int ic_lock = 0x7f0801d1;

        public static int ic_logo_ai_search = 0x7f0801d2;

        public static int ic_logo_iap = 0x7f0801d3;

        public static int ic_logo_main = 0x7f0801d4;

        public static int ic_logo_maker_pro = 0x7f0801d5;

        public static int ic_logo_round = 0x7f0801d6;

        public static int ic_logo_splash = 0x7f0801d7;

        public static int ic_logo_template = 0x7f0801d8;

        public static int ic_logos = 0x7f0801d9;

        public static int ic_magic = 0x7f0801da;

        public static int ic_magic_bg = 0x7f0801db;

        public static int ic_malaysia = 0x7f0801dc;

        public static int ic_menu = 0x7f0801dd;

        public static int ic_mockup_ai = 0x7f0801de;

        public static int ic_more_app = 0x7f0801df;

        public static int ic_more_font = 0x7f0801e0;

        public static int ic_move_down = 0x7f0801e1;

        public static int ic_move_down_share = 0x7f0801e2;

        public static int ic_move_left = 0x7f0801e3;

        public static int ic_move_right = 0x7f0801e4;

        public static int ic_move_up = 0x7f0801e5;

        public static int ic_my_logos = 0x7f0801ea;

        public static int ic_my_project = 0x7f0801eb;

        public static int ic_new = 0x7f0801ec;

        public static int ic_next = 0x7f0801ed;

        public static int ic_next_iap = 0x7f0801ee;

        public static int ic_no_payment = 0x7f0801ef;

        public static int ic_none = 0x7f0801f0;

        public static int ic_none_bg = 0x7f0801f1;

        public static int ic_onboard_1 = 0x7f0801f2;

        public static int ic_onboard_2 = 0x7f0801f3;

        public static int ic_onboard_3 = 0x7f0801f4;

        public static int ic_opacity = 0x7f0801f5;

        public static int ic_padding = 0x7f0801f6;

        public static int ic_palete = 0x7f0801f7;

        public static int ic_pdf_export = 0x7f0801f8;

        public static int ic_picker = 0x7f0801f9;

        public static int ic_picker_image = 0x7f0801fa;

        public static int ic_play_circle_outline_white_48dp = 0x7f0801fb;

        public static int ic_policy = 0x7f0801fc;

        public static int ic_portugal = 0x7f0801fd;

        public static int ic_premium = 0x7f0801fe;

        public static int ic_premium_iap = 0x7f0801ff;

        public static int ic_premium_trial = 0x7f080200;

        public static int ic_preview = 0x7f080201;

        public static int ic_preview_radio_off = 0x7f080202;

        public static int ic_preview_radio_on = 0x7f080203;

        public static int ic_primary_colors = 0x7f080204;

        public static int ic_pro_signature = 0x7f080205;

        public static int ic_profile = 0x7f080206;

        public static int ic_profile_1 = 0x7f080207;

        public static int ic_profile_2 = 0x7f080208;

        public static int ic_project_main = 0x7f080209;

        public static int ic_random = 0x7f08020a;

        public static int ic_rate_feedback = 0x7f08020b;

        public static int ic_rate_us = 0x7f08020c;

        public static int ic_real_story = 0x7f08020d;

        public static int ic_redo = 0x7f08020e;

        public static int ic_remove_bg = 0x7f08020f;

        public static int ic_remove_bg_banner = 0x7f080210;

        public static int ic_remove_watermark = 0x7f080211;

        public static int ic_report_bug = 0x7f080212;

        public static int ic_right_alignment = 0x7f080213;

        public static int ic_right_premier = 0x7f080214;

        public static int ic_rocket_iap = 0x7f080215;

        public static int ic_rotate = 0x7f080216;

        public static int ic_rotate_view = 0x7f080217;

        public static int ic_round = 0x7f080218;

        public static int ic_santa_claus = 0x7f080219;

        public static int ic_save_logo = 0x7f08021a;

        public static int ic_save_logo_iap = 0x7f08021b;

        public static int ic_saved_edit = 0x7f08021c;

        public static int ic_scale_view = 0x7f08021d;

        public static int ic_screenshot = 0x7f08021e;

        public static int ic_search = 0x7f08021f;

        public static int ic_see = 0x7f080220;

        public static int ic_see_all = 0x7f080221;

        public static int ic_serach2 = 0x7f080222;

        public static int ic_shadow = 0x7f080223;

        public static int ic_shapes = 0x7f080224;

        public static int ic_share_ = 0x7f080225;

        public static int ic_share_friends_exit = 0x7f080226;

        public static int ic_share_logo = 0x7f080227;

        public static int ic_share_signature = 0x7f080228;

        public static int ic_share_this_app = 0x7f080229;

        public static int ic_shopping_bag = 0x7f08022a;

        public static int ic_size = 0x7f08022b;

        public static int ic_skip = 0x7f08022c;

        public static int ic_spacing = 0x7f08022d;

        public static int ic_spanish = 0x7f08022e;

        public static int ic_speed_test_banner = 0x7f08022f;

        public static int ic_splash_desgin = 0x7f080230;

        public static int ic_star = 0x7f080231;

        public static int ic_star_fill_rounded = 0x7f080232;

        public static int ic_star_rounded = 0x7f080233;

        public static int ic_star_rounded_big = 0x7f080234;

        public static int ic_sticker = 0x7f080235;

        public static int ic_story_1 = 0x7f080236;

        public static int ic_story_2 = 0x7f080237;

        public static int ic_story_3 = 0x7f080238;

        public static int ic_story_4 = 0x7f080239;

        public static int ic_story_5 = 0x7f08023a;

        public static int ic_story_success = 0x7f08023b;

        public static int ic_success_notifi = 0x7f08023c;

        public static int ic_tap = 0x7f08023d;

        public static int ic_template_search = 0x7f08023e;

        public static int ic_templates_main = 0x7f08023f;

        public static int ic_templates_pro = 0x7f080240;

        public static int ic_text = 0x7f080241;

        public static int ic_textstyle = 0x7f080242;

        public static int ic_thailand = 0x7f080243;

        public static int ic_thank_you = 0x7f080244;

        public static int ic_today = 0x7f080245;

        public static int ic_toggle_upper = 0x7f080246;

        public static int ic_top_alignment = 0x7f080247;

        public static int ic_transparent_bg = 0x7f080248;

        public static int ic_trending = 0x7f080249;

        public static int ic_try_logo = 0x7f08024a;

        public static int ic_uncheck_24 = 0x7f08024b;

        public static int ic_underline = 0x7f08024c;

        public static int ic_undo = 0x7f08024d;

        public static int ic_unlimited_ai = 0x7f08024e;

        public static int ic_unlock = 0x7f08024f;

        public static int ic_unlock_styles = 0x7f080250;

        public static int ic_unstar = 0x7f080251;

        public static int ic_up = 0x7f080252;

        public static int ic_user_explain_1 = 0x7f080253;

        public static int ic_user_explain_2 = 0x7f080254;

        public static int ic_user_explain_3 = 0x7f080255;

        public static int ic_user_explain_4 = 0x7f080256;

        public static int ic_user_explain_5 = 0x7f080257;

        public static int ic_vietnam = 0x7f080258;

        public static int ic_vip = 0x7f080259;

        public static int ic_vip_pro = 0x7f08025a;

        public static int ic_vip_pro_new = 0x7f08025b;

        public static int ic_vip_support = 0x7f08025c;

        public static int ic_wallpaper = 0x7f08025d;

        public static int ic_wallpaper_save = 0x7f08025e;

        public static int ic_warning = 0x7f08025f;

        public static int ic_watch_reward = 0x7f080260;

        public static int ic_watch_video = 0x7f080261;

        public static int ic_watermark = 0x7f080262;

        public static int ic_watermark_iap = 0x7f080263;

        public static int ic_watermark_preview = 0x7f080264;

        public static int ic_watermark_removed = 0x7f080265;

        public static int ic_welcome = 0x7f080266;

        public static int ic_welcome_app = 0x7f080267;

        public static int ic_zooming = 0x7f080268;

        public static int icon_32_watermark = 0x7f080269;

        public static int icon_facebook_share = 0x7f08026a;

        public static int icon_googleplus_share = 0x7f08026b;

        public static int icon_instagram_share = 0x7f08026c;

        public static int icon_messengerfacebook_share = 0x7f08026d;

        public static int icon_more_share = 0x7f08026e;

        public static int icon_pro = 0x7f08026f;

        public static int icon_titter_share = 0x7f080270;

        public static int icon_wechat_share = 0x7f080271;

        public static int icon_whatsapp_share = 0x7f080272;

        public static int img_vip_buy_button_big = 0x7f080273;

        public static int logo_banner = 0x7f080275;

        public static int logo_banner10 = 0x7f080276;

        public static int logo_banner2 = 0x7f080277;

        public static int logo_banner4 = 0x7f080278;

        public static int logo_banner5 = 0x7f080279;

        public static int logo_banner6 = 0x7f08027a;

        public static int logo_banner7 = 0x7f08027b;

        public static int logo_banner8 = 0x7f08027c;

        public static int logo_banner9 = 0x7f08027d;

        public static int logo_template_welcome = 0x7f08027e;

        public static int logo_templates_splash = 0x7f08027f;

        public static int logo_templates_splash_new = 0x7f080280;

        public static int option_image_combination_abstract = 0x7f08029e;

        public static int option_image_combination_art_deco = 0x7f08029f;

        public static int option_image_combination_classic = 0x7f0802a0;

        public static int option_image_combination_futuristic = 0x7f0802a1;

        public static int option_image_combination_grunge = 0x7f0802a2;

        public static int option_image_combination_hand_drawn = 0x7f0802a3;

        public static int option_image_combination_mascot = 0x7f0802a4;

        public static int option_image_combination_minimal = 0x7f0802a5;

        public static int option_image_combination_symbolic = 0x7f0802a6;

        public static int option_image_combination_vintage = 0x7f0802a7;

        public static int option_image_graphic_nature = 0x7f0802a8;

        public static int option_image_no_preference = 0x7f0802a9;

        public static int option_image_text_elegant = 0x7f0802aa;

        public static int option_image_text_hand_drawn = 0x7f0802ab;

        public static int option_image_text_monogram = 0x7f0802ac;

        public static int option_image_text_signature = 0x7f0802ad;

        public static int pattern = 0x7f0802ae;

        public static int progress_horizontal = 0x7f0802b0;

        public static int redo_active = 0x7f0802b1;

        public static int redo_inactive = 0x7f0802b2;

        public static int redo_selector = 0x7f0802b3;

        public static int rotation_ = 0x7f0802b4;

        public static int search_font_online = 0x7f0802b5;

        public static int seekbar_thumb = 0x7f0802b6;

        public static int shape_cta_native_admob = 0x7f0802b7;

        public static int shape_gray_rect_border_12px = 0x7f0802b8;

        public static int shape_round_cta = 0x7f0802b9;

        public static int solid_blue_10 = 0x7f0802ba;

        public static int solid_blue_5 = 0x7f0802bb;

        public static int solid_blue_5_cancel = 0x7f0802bc;

        public static int solid_gray_5 = 0x7f0802bd;

        public static int solid_primary_5 = 0x7f0802be;

        public static int solid_red_5 = 0x7f0802bf;

        public static int solid_white_10 = 0x7f0802c0;
    }
}
