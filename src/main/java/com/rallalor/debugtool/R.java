package com.rallalor.debugtool;

/**
 * 资源常量
 */
public final class R {
    private R() {
    }

    public static final class color {
        /**
         * 黑色
         */
        public static int black = 2131099683;
        public static int color_3579F6 = 2131099749;
        public static int color_777777 = 2131099770;
        public static int color_e43a15 = 2131099812;
        public static int color_fff3e1 = 2131099857;
        public static int purple_200 = 2131100675;
        public static int purple_500 = 2131100676;
        public static int purple_700 = 2131100677;
        public static int teal_200 = 2131100697;
        public static int teal_700 = 2131100698;
        public static int text_03_333333 = 2131100699;

        /**
         * 白色
         */
        public static int white = 2131100734;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_10 = 2131165367;
        public static int dp_12 = 2131165381;
        public static int dp_16 = 2131165408;
        public static int dp_2 = 2131165426;
        public static int dp_20 = 2131165427;
        public static int dp_4 = 2131165475;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231323;
        public static int ic_launcher_foreground = 2131231324;
        public static int jsonviewer_minus = 2131231561;
        public static int jsonviewer_plus = 2131231562;
        public static int svg_icon_back = 2131232089;

        private drawable() {
        }
    }

    public static final class id {
        /**
         * 取消按钮
         */
        public static int btnCancel = 2131361982;

        /**
         * 保存按钮
         */
        public static int btnSave = 2131362012;

        /**
         * 详情
         */
        public static int detailView = 2131362195;

        /**
         * 返回
         */
        public static int imgBack = 2131362442;

        public static int iv_icon = 2131362576;
        public static int rcyNetworkInfo = 2131363125;
        public static int rcyReqHeaders = 2131363126;
        public static int rcyRequestJson = 2131363127;
        public static int rcyRespHeaders = 2131363128;
        public static int rcyResponseJson = 2131363129;
        public static int rgEnv = 2131363148;

        public static int scrRequest = 2131363238;
        public static int scrResponse = 2131363239;
        public static int tvClear = 2131363512;
        public static int tvCostTime = 2131363522;
        public static int tvEnv = 2131363546;
        public static int tvKey = 2131363576;
        public static int tvReqHeadersTips = 2131363650;
        public static int tvRequestTips = 2131363651;
        public static int tvRequestTipsCopy = 2131363652;
        public static int tvRespHeadersTips = 2131363653;
        public static int tvResponseTips = 2131363654;
        public static int tvResponseTipsCopy = 2131363655;
        public static int tvState = 2131363674;
        public static int tvTime = 2131363699;
        public static int tvTitle = 2131363705;
        public static int tvUrl = 2131363713;
        public static int tvValue = 2131363717;
        public static int tv_left = 2131363784;
        public static int tv_right = 2131363832;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_network_info = 2131558463;
        public static int dialog_env_switch = 2131558525;
        public static int item_debug_network_info = 2131558618;
        public static int item_header_info = 2131558634;
        public static int jsonviewer_layout_item_view = 2131558692;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_debug_ball = 2131755012;
        public static int ic_launcher = 2131755015;
        public static int ic_launcher_round = 2131755016;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int debug_name = 2131951740;
        public static int debug_page = 2131951741;
        public static int jsonViewer_icon_minus = 2131951827;
        public static int jsonViewer_icon_plus = 2131951828;
        public static int request_log = 2131952067;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_WoodyCrm = 2132017953;

        private style() {
        }
    }
}
