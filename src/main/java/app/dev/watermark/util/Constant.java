package app.dev.watermark.util;

/**
 * Fixed values: product ids the purchase checks compare against, the feedback address, the
 * banner and video lists of the premium screens, and the billing public key.
 */
public class Constant {
    public static final String[] listKeyIAP = {"buy_monthly_plan", "key_monthly_abtesting"};
    public static final String[] listKeyLifetimeIAP = {"buy_life_time", "key_lifetime_abtesting"};

    public static final String[] MAIL_LIST = {"feedback@example.com"};

    /** Empty: no key ships with the project, so no purchase signature verifies. */
    public static final String myBase64Key = "";

    public static final String[] listBanner = {
            "https://media.example/banner/banner_1.png",
            "https://media.example/banner/banner_2.png",
            "https://media.example/banner/banner_3.png",
            "https://media.example/banner/banner_4.png",
            "https://media.example/banner/banner_5.png"};
    public static final String[] listBannerIAP = {
            "https://media.example/banner/banner_iap_1.png",
            "https://media.example/banner/banner_iap_2.png",
            "https://media.example/banner/banner_iap_3.png"};
    public static final String[] listBannerIAPMAIN = {
            "https://media.example/banner/banner_iap_main_1.png",
            "https://media.example/banner/banner_iap_main_2.png",
            "https://media.example/banner/banner_iap_main_3.png"};
    public static final String[] listBannerVideo = {
            "https://media.example/banner/banner_video_1.mp4",
            "https://media.example/banner/banner_video_2.mp4",
            "https://media.example/banner/banner_video_3.mp4",
            "https://media.example/banner/banner_video_4.mp4",
            "https://media.example/banner/banner_video_5.mp4"};
}
