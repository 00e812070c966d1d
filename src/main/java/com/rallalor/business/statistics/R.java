package com.rallalor.business.statistics;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099683;
        public static int color_333333 = 2131099747;
        public static int color_666666 = 2131099765;
        public static int color_999999 = 2131099782;
        public static int color_CCCCCC = 2131099784;
        public static int color_aaaaaa = 2131099794;
        public static int color_e6e6e6 = 2131099815;
        public static int color_f9f9f9 = 2131099836;
        public static int color_ffffff = 2131099864;
        public static int gray_normal = 2131099811;
        public static int green_success = 2131099813;
        public static int orange_warning = 2131100230;
        public static int text_hint = 2131100302;
        public static int white = 2131100734;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_center = 2131230905;
        public static int bg_data_container = 2131230911;
        public static int bg_divider = 2131230918;
        public static int bg_time_button_selector = 2131230982;
        public static int bg_time_field_selector = 2131230983;
        public static int bg_white_radius_12 = 2131230991;
        public static int bg_white_rounded_top_16 = 2131230992;
        public static int icon_down = 2131231518;
        public static int icon_inditor_center = 2131231528;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnConfirm = 2131361985;
        public static int btnCopyCode = 2131361989;
        public static int cardBalance = 2131362084;
        public static int des = 2131362188;
        public static int emptyIc = 2131362244;
        public static int ivClose = 2131362508;
        public static int ivContentPreview = 2131362511;
        public static int ivHelp = 2131362524;
        public static int iv_note_cover = 2131362580;
        public static int iv_tab_icon = 2131362592;
        public static int llDes = 2131362702;
        public static int llDetailHeader = 2131362704;
        public static int llEmptyState = 2131362706;
        public static int llEndTime = 2131362707;
        public static int llFunnelDataContainer = 2131362710;
        public static int llNoteDataContainer = 2131362726;
        public static int llOrderDataContainer = 2131362728;
        public static int llStartTime = 2131362751;
        public static int llTimeButtons = 2131362761;
        public static int llTimeFilter = 2131362762;
        public static int llTrafficDataContainer = 2131362767;
        public static int loadingContainer = 2131362798;
        public static int npDay = 2131363012;
        public static int npMonth = 2131363013;
        public static int npYear = 2131363014;
        public static int refreshLayout = 2131363138;
        public static int rvDetailList = 2131363197;
        public static int rvNoteList = 2131363202;
        public static int rv_note_statistics = 2131363216;
        public static int rv_order_statistics = 2131363219;
        public static int tabContainer = 2131363366;
        public static int timeSelectorView = 2131363443;
        public static int titleView = 2131363451;
        public static int tvBalance = 2131363497;
        public static int tvBindTime = 2131363502;
        public static int tvContentTitle = 2131363519;
        public static int tvCoreDataUpdateTime = 2131363520;
        public static int tvEndTime = 2131363545;
        public static int tvFanGrowth = 2131363552;
        public static int tvFanLoss = 2131363553;
        public static int tvFunnelUpdateTime = 2131363555;
        public static int tvGenerateTime = 2131363557;
        public static int tvLabel = 2131363579;
        public static int tvOrderAmount = 2131363616;
        public static int tvOrderNumber = 2131363619;
        public static int tvPoints = 2131363628;
        public static int tvPromotionCode = 2131363639;
        public static int tvPublishDate = 2131363641;
        public static int tvStartTime = 2131363673;
        public static int tvStoreName = 2131363679;
        public static int tvTimeRange = 2131363700;
        public static int tvTodayNew = 2131363706;
        public static int tvTotalInvitations = 2131363707;
        public static int tvTrafficUpdateTime = 2131363710;
        public static int tvUserName = 2131363716;
        public static int tvValue = 2131363717;
        public static int tvYesterdayNew = 2131363728;
        public static int tv_collects_count = 2131363744;
        public static int tv_comments_count = 2131363745;
        public static int tv_growth_rate = 2131363778;
        public static int tv_indicator_name = 2131363780;
        public static int tv_indicator_value = 2131363781;
        public static int tv_likes_count = 2131363785;
        public static int tv_note_title = 2131363800;
        public static int tv_publish_date = 2131363820;
        public static int tv_tab_text = 2131363851;
        public static int tv_time_button = 2131363854;
        public static int tv_views_count = 2131363865;
        public static int v_tab_indicator = 2131363903;
        public static int viewPager = 2131363925;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_invite = 2131558450;
        public static int activity_note_detail_statistics = 2131558465;
        public static int activity_promotion_points = 2131558470;
        public static int activity_statistics = 2131558480;
        public static int dialog_time_filter = 2131558550;
        public static int fragment_statistics_fan = 2131558579;
        public static int fragment_statistics_note = 2131558580;
        public static int fragment_statistics_overview = 2131558581;
        public static int item_data_statistics = 2131558617;
        public static int item_invite_detail = 2131558640;
        public static int item_loading_more = 2131558645;
        public static int item_note_statistics = 2131558661;
        public static int item_order_statistics = 2131558664;
        public static int item_promotion_points_detail = 2131558672;
        public static int item_time_button = 2131558688;
        public static int layout_empty_commission = 2131558711;
        public static int tab_item_custom = 2131558865;
        public static int view_time_selector = 2131558907;

        private layout() {
        }
    }
}
