package salem.apkfree.applicationspuresalem;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int cycle = 2130772022;
        public static final int scaleanimation = 2130772035;
        public static final int shake = 2130772036;
        public static final int shake_absolute = 2130772037;
        public static final int shake_stop = 2130772038;
        public static final int shake_v = 2130772039;
        public static final int textout = 2130772040;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099698;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int color_TALET = 2131099701;
        public static final int color_TANI = 2131099702;
        public static final int color_background_lock = 2131099703;
        public static final int color_lOWEL = 2131099704;
        public static final int color_no_wifi = 2131099705;
        public static final int color_progress_background = 2131099706;
        public static final int color_text_description = 2131099707;
        public static final int color_text_title = 2131099708;
        public static final int color_text_written = 2131099709;
        public static final int color_yalow = 2131099710;
        public static final int duskYellow = 2131099764;
        public static final int g5 = 2131099769;
        public static final int grey = 2131099770;
        public static final int grey_10 = 2131099771;
        public static final int grey_20 = 2131099772;
        public static final int grey_40 = 2131099773;
        public static final int grey_60 = 2131099774;
        public static final int grey_80 = 2131099775;
        public static final int lightGrey = 2131099778;
        public static final int main = 2131100106;
        public static final int main0 = 2131100107;
        public static final int main0_baht = 2131100108;
        public static final int main0_baht2 = 2131100109;
        public static final int main1 = 2131100110;
        public static final int main_used = 2131100111;
        public static final int p500 = 2131100273;
        public static final int progress = 2131100282;
        public static final int purple_200 = 2131100283;
        public static final int purple_700 = 2131100284;
        public static final int rate0 = 2131100285;
        public static final int rate1 = 2131100286;
        public static final int teal_200 = 2131100299;
        public static final int teal_700 = 2131100300;
        public static final int text_baht = 2131100301;
        public static final int text_dark = 2131100302;
        public static final int white = 2131100305;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_article = 2131230837;
        public static final int bg_btn_no_wifi = 2131230838;
        public static final int bg_btn_start = 2131230839;
        public static final int bg_btn_try_again = 2131230840;
        public static final int bg_btn_unlock = 2131230841;
        public static final int bg_circle = 2131230842;
        public static final int bg_dialog = 2131230843;
        public static final int bg_layout_lock = 2131230844;
        public static final int bg_main_top = 2131230845;
        public static final int bg_pager = 2131230846;
        public static final int bg_text = 2131230847;
        public static final int bg_text_used = 2131230848;
        public static final int btn_show_video_ad = 2131230857;
        public static final int button0 = 2131230858;
        public static final int button1 = 2131230859;
        public static final int button_bg = 2131230860;
        public static final int button_native = 2131230861;
        public static final int email = 2131230886;
        public static final int guide = 2131230889;
        public static final int heart = 2131230890;
        public static final int ic_back = 2131230891;
        public static final int ic_close = 2131230893;
        public static final int ic_home = 2131230894;
        public static final int ic_lock = 2131230896;
        public static final int ic_stat_ic_notification = 2131230904;
        public static final int ic_update = 2131230905;
        public static final int ic_wifi = 2131230906;
        public static final int icon = 2131230907;
        public static final int line = 2131230908;
        public static final int loading_image = 2131230909;
        public static final int more = 2131230928;
        public static final int more_apps = 2131230929;
        public static final int next = 2131230968;
        public static final int open = 2131230981;
        public static final int padlock = 2131230982;
        public static final int policy = 2131230983;
        public static final int progress_animation = 2131230984;
        public static final int progress_loading = 2131230985;
        public static final int radius = 2131230986;
        public static final int rat = 2131230987;
        public static final int rate = 2131230988;
        public static final int shape_button = 2131230989;
        public static final int share = 2131230990;
        public static final int spin_coin = 2131230991;
        public static final int star = 2131230992;
        public static final int start = 2131230993;
        public static final int troubleshooting = 2131230997;
        public static final int user = 2131230998;
        public static final int username = 2131230999;

        private drawable() {
        }
    }

    public static final class font {
        public static final int adventpro_bold = 2131296256;
        public static final int attackofmonster = 2131296257;
        public static final int fire = 2131296258;
        public static final int gameria = 2131296259;
        public static final int josefin_bold = 2131296260;
        public static final int josefin_light = 2131296261;
        public static final int josefin_medium = 2131296262;
        public static final int josefin_regular = 2131296263;
        public static final int jungleadventurer = 2131296264;
        public static final int roblox_font = 2131296265;
        public static final int roboto = 2131296266;
        public static final int rubik_bold = 2131296267;
        public static final int rubik_regular = 2131296268;
        public static final int sansation_bold = 2131296269;
        public static final int sansation_regular = 2131296270;

        private font() {
        }
    }

    public static final class id {
        public static final int MainTxt = 2131361798;
        public static final int adBottom = 2131361863;
        public static final int ad_advertiser = 2131361864;
        public static final int ad_body = 2131361865;
        public static final int ad_call_to_action = 2131361866;
        public static final int ad_headline = 2131361867;
        public static final int ad_icon = 2131361868;
        public static final int ad_media = 2131361869;
        public static final int ad_price = 2131361870;
        public static final int ad_stars = 2131361871;
        public static final int ad_store = 2131361872;
        public static final int ad_unit = 2131361873;
        public static final int app_name = 2131361886;
        public static final int btn_back = 2131361911;
        public static final int btn_close = 2131361912;
        public static final int btn_home = 2131361913;
        public static final int btn_more = 2131361914;
        public static final int btn_next = 2131361915;
        public static final int btn_prev = 2131361916;
        public static final int btn_privacy = 2131361917;
        public static final int btn_rate = 2131361918;
        public static final int btn_share = 2131361919;
        public static final int btn_start = 2131361920;
        public static final int btn_try_again = 2131361921;
        public static final int btn_unlock = 2131361922;
        public static final int button = 2131361923;
        public static final int clear_dialog = 2131361941;
        public static final int content_info = 2131361954;
        public static final int custom_toolbar = 2131361964;
        public static final int image = 2131362049;
        public static final int imageView = 2131362050;
        public static final int image_top = 2131362051;
        public static final int image_video_ad = 2131362052;
        public static final int img_next = 2131362053;
        public static final int img_prev = 2131362054;
        public static final int img_privacy = 2131362055;
        public static final int img_rate = 2131362056;
        public static final int img_share = 2131362057;
        public static final int img_start = 2131362058;
        public static final int lay_name = 2131362070;
        public static final int layoutBannerAd = 2131362072;
        public static final int layoutNativeAd = 2131362073;
        public static final int layout_content = 2131362074;
        public static final int layout_lock = 2131362075;
        public static final int layout_no_wifi = 2131362076;
        public static final int loading = 2131362087;
        public static final int logo = 2131362088;
        public static final int lyt_ads_bnr = 2131362089;
        public static final int mopub_native_ad_icon = 2131362122;
        public static final int mopub_native_ad_main_imageview = 2131362123;
        public static final int msg_privacy_policy = 2131362125;
        public static final int name_app = 2131362150;
        public static final int nativeAd = 2131362151;
        public static final int progressBar = 2131362191;
        public static final int progress_loading = 2131362194;
        public static final int ratingBar = 2131362197;
        public static final int recycler_view = 2131362200;
        public static final int secondTxt = 2131362231;
        public static final int shimmer_banner_ad = 2131362237;
        public static final int shimmer_native_ad = 2131362238;
        public static final int smile_rating = 2131362247;
        public static final int submitRating = 2131362274;
        public static final int t_back = 2131362277;
        public static final int t_next = 2131362278;
        public static final int text = 2131362293;
        public static final int textView = 2131362300;
        public static final int textView2 = 2131362301;
        public static final int textView5 = 2131362302;
        public static final int textView6 = 2131362303;
        public static final int textView7 = 2131362304;
        public static final int textView8 = 2131362305;
        public static final int text_article = 2131362306;
        public static final int text_description = 2131362307;
        public static final int text_name = 2131362311;
        public static final int text_title = 2131362312;
        public static final int text_v = 2131362313;
        public static final int title = 2131362321;
        public static final int toolbar = 2131362325;
        public static final int top = 2131362326;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_check_connection = 2131558428;
        public static final int activity_details = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_page1 = 2131558431;
        public static final int activity_page10 = 2131558432;
        public static final int activity_page11 = 2131558433;
        public static final int activity_page12 = 2131558434;
        public static final int activity_page13 = 2131558435;
        public static final int activity_page14 = 2131558436;
        public static final int activity_page15 = 2131558437;
        public static final int activity_page16 = 2131558438;
        public static final int activity_page2 = 2131558439;
        public static final int activity_page3 = 2131558440;
        public static final int activity_page4 = 2131558441;
        public static final int activity_page5 = 2131558442;
        public static final int activity_page6 = 2131558443;
        public static final int activity_page7 = 2131558444;
        public static final int activity_page8 = 2131558445;
        public static final int activity_page9 = 2131558446;
        public static final int activity_privacy_policy = 2131558447;
        public static final int activity_splash = 2131558448;
        public static final int activity_start = 2131558449;
        public static final int card = 2131558453;
        public static final int custem_toolbar = 2131558454;
        public static final int dialog_rate = 2131558471;
        public static final int dialog_show_ad = 2131558472;
        public static final int dialog_store = 2131558473;
        public static final int native_ad_layout_admob = 2131558522;
        public static final int ratedialog = 2131558529;
        public static final int shimmer_banner_ad = 2131558533;
        public static final int shimmer_native_ad = 2131558534;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int splash_loading = 2131755194;
        public static final int text_btn_no_wifi = 2131755196;
        public static final int text_no_wifi = 2131755197;
        public static final int text_page_1 = 2131755198;
        public static final int text_page_10 = 2131755199;
        public static final int text_page_11 = 2131755200;
        public static final int text_page_12 = 2131755201;
        public static final int text_page_13 = 2131755202;
        public static final int text_page_14 = 2131755203;
        public static final int text_page_15 = 2131755204;
        public static final int text_page_16 = 2131755205;
        public static final int text_page_2 = 2131755206;
        public static final int text_page_3 = 2131755207;
        public static final int text_page_4 = 2131755208;
        public static final int text_page_5 = 2131755209;
        public static final int text_page_6 = 2131755210;
        public static final int text_page_7 = 2131755211;
        public static final int text_page_8 = 2131755212;
        public static final int text_page_9 = 2131755213;
        public static final int text_privacy_policy = 2131755214;
        public static final int text_title_show_ad1 = 2131755215;
        public static final int text_title_show_ad2 = 2131755216;
        public static final int text_unlock_ad = 2131755217;
        public static final int title_toolbar = 2131755218;

        private string() {
        }
    }

    public static final class style {
        public static final int Joe = 2131820817;
        public static final int Joe_AdAttribution = 2131820818;
        public static final int NoActionBar = 2131820838;
        public static final int RatingBar = 2131820853;
        public static final int progressBar = 2131821599;

        private style() {
        }
    }
}
