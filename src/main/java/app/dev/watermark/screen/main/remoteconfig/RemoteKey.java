/*
 * Gathers string key names as public constants, so every caller shares one spelling for each key;
 * the class has no state and no methods.
 */
package app.dev.watermark.screen.main.remoteconfig;

/**
 * Of the 36 values, 34 are the constant name in lower case with its underscores kept; the two
 * exceptions are marked below.
 */
public class RemoteKey {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it; after a value is edited, those classes must be recompiled or they keep the old string.
     */
    public static final String KEY_ADD_WATERMARK = "key_add_watermark";
    public static final String KEY_BANNER_SCREEN_IAP = "key_banner_screen_iap";
    public static final String KEY_CANCEL_FREE_TRIAL = "key_cancel_free_trial";
    public static final String KEY_CONTENT_AD_CROSS_SPEED = "key_content_ad_cross_speed";
    public static final String KEY_COUNT_SHOW_AD_SPLASH = "key_count_show_ad_splash";
    public static final String KEY_CURVER_TEXT = "key_curver_text";
    public static final String KEY_GET_PREMIUM_TEMPLATE = "key_get_premium_template";
    public static final String KEY_GET_REWARDS = "key_get_rewards";
    public static final String KEY_MAX_SAVE_LOGO_FREE = "key_max_save_logo_free";
    public static final String KEY_MONTHLY_TEST_PRICE = "key_monthly_test_price";
    public static final String KEY_NO_SHOW_ADS_SPLASH = "key_no_show_ads_splash";
    public static final String KEY_NUMBER_DAY_FREE_TRIAL = "key_number_day_free_trial";
    /**
     * The constant name and the string value do not match here; anything that stores or compares
     * this key sees only the value, never the word ABTESTING.
     */
    public static final String KEY_PRICE_ABTESTING = "key_price_hidden_life_time_update";
    public static final String KEY_REWARD_NOT_OPEN_SHARE = "key_reward_not_open_share";
    public static final String KEY_SAVE_LOGO_IAP = "key_save_logo_iap";
    public static final String KEY_SHOW_AD_COUNTRY = "key_show_ad_country";
    public static final String KEY_SHOW_AD_REWARD_COUNTRY = "key_show_ad_reward_country";
    public static final String KEY_SHOW_BOTTOM_SHEET_DIALOG = "key_show_bottom_sheet_dialog";
    public static final String KEY_SHOW_DIALOG_SAVE_IAP = "key_show_dialog_save_iap";
    public static final String KEY_SHOW_DIALOG_TAKE_SCREENSHOT = "key_show_dialog_take_screenshot";
    public static final String KEY_SHOW_FREE_TRIAL_WORKS = "key_show_free_trial_works";
    public static final String KEY_SHOW_FULL_AD = "key_show_full_ad";
    public static final String KEY_SHOW_IAP_SPLASH = "key_show_iap_splash";
    public static final String KEY_SHOW_IAP_WEEK_YEAR = "key_show_iap_week_year";
    public static final String KEY_SHOW_NATIVE_MAIN = "key_show_native_main";
    /**
     * The name reads RECOMMENT but the value reads recommend, so a text search for one spelling
     * will not find the other.
     */
    public static final String KEY_SHOW_RECOMMENT_LOGO = "key_show_recommend_logo";
    public static final String KEY_SHOW_REWARD = "key_show_reward";
    public static final String KEY_SHOW_REWARD_AD_NEW = "key_show_reward_ad_new";
    public static final String KEY_SHOW_REWARD_COUNTRY = "key_show_reward_country";
    public static final String KEY_SHOW_SLIDER_VIDEO = "key_show_slider_video";
    public static final String KEY_SHOW_TEMPLATE_MAIN = "key_show_template_main";
    public static final String KEY_TEST_PERSONALIZATION = "key_test_personalization";
    public static final String KEY_TOPIC_TEMPLATES_TRENDING = "key_topic_templates_trending";
    public static final String KEY_TRY_FOR_ZERO_PRICE = "key_try_for_zero_price";
    public static final String KEY_USE_TEMPLATE_PREMIUM = "key_use_template_premium";
    public static final String KEY_WEEKLY_MONTHLY_IAP = "key_weekly_monthly_iap";
}
