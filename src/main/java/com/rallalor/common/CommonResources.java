/*
 * Integer resource identifiers grouped by resource kind into nested holder classes, each with a
 * private constructor so none is ever instantiated. The binding classes read the layout constants
 * to choose what to inflate and the id constants to find child views, and they report a missing
 * view by its resource name. In styleable, each array lists attribute identifiers, and each index
 * constant gives the position of its attribute within the array of the same component, so the two
 * must change together.
 */
package com.rallalor.common;

public final class CommonResources {
    private CommonResources() {
    }

    /**
     * attr definitions
     */
    public static final class attr {
        /**
         * The only attr here whose identifier appears in none of the styleable arrays below.
         */
        public static int RadiusImageViewStyle = 2130968576;
        public static int borderColor = 2130968732;
        public static int borderWidth = 2130968735;
        public static int cornerRadius = 2130969004;
        /**
         * Sole entry of styleable.Theme, read at index Theme_editTextStyle, which is 0.
         */
        public static int editTextStyle = 2130969093;
        public static int isCircle = 2130969289;
        public static int isOval = 2130969295;
        public static int isTouchSelectModeEnabled = 2130969296;
        public static int leftIconSrc = 2130969425;
        public static int leftIconVisible = 2130969426;
        public static int navIcon = 2130969631;
        public static int navName = 2130969632;
        public static int navTextColor = 2130969633;
        public static int placeholderImage = 2130969722;
        public static int rightIconSrc = 2130969789;
        public static int rightIconVisible = 2130969790;
        public static int rightText = 2130969791;
        public static int rightTextColor = 2130969792;
        public static int roundBottomLeft = 2130969796;
        public static int roundBottomRight = 2130969797;
        public static int roundTopLeft = 2130969799;
        public static int roundTopRight = 2130969800;
        public static int selected = 2130969820;
        public static int selectedBorderColor = 2130969821;
        public static int selectedBorderWidth = 2130969822;
        public static int selectedMaskColor = 2130969823;
        public static int titleText = 2130970140;
        public static int titleTextColor = 2130970142;
        public static int titleTextSize = 2130970144;

        private attr() {
        }
    }

    /**
     * drawable definitions
     */
    public static final class drawable {
        public static int svg_icon_back = 2131232089;
        public static int web_progress_bar_bg = 2131232298;

        private drawable() {
        }
    }

    /**
     * id definitions
     */
    public static final class id {
        public static int btnDownload = 2131361992;
        public static int imageBack = 2131362428;
        public static int imageShare = 2131362431;
        public static int ivRocket = 2131362552;
        /**
         * Distinct from progress_bar on the next line: DialogAppUpdateBinding looks up this one
         * and WebActivityBinding looks up progress_bar, so renaming either in a layout means
         * changing the matching binding.
         */
        public static int progressBar = 2131363095;
        public static int progress_bar = 2131363099;
        public static int tvCancel = 2131363504;
        public static int tvDescription = 2131363541;
        public static int tvRight = 2131363658;
        /**
         * Looked up by both DialogAppUpdateBinding and TitleLayoutBinding; each lookup searches
         * only under its own root view, so the same id in two layouts does not clash.
         */
        public static int tvTitle = 2131363705;
        /**
         * Not looked up by WebActivityBinding.bind, which assigns its root view to the viewGroup
         * field instead.
         */
        public static int viewGroup = 2131363921;
        public static int viewParent = 2131363927;
        public static int webTitle = 2131363954;

        private id() {
        }
    }

    /**
     * layout definitions
     */
    public static final class layout {
        /**
         * Inflated by DialogAppUpdateBinding; title_layout and web_activity are likewise inflated
         * by TitleLayoutBinding and WebActivityBinding.
         */
        public static int dialog_app_update = 2131558519;
        public static int title_layout = 2131558867;
        public static int web_activity = 2131558909;

        private layout() {
        }
    }

    /**
     * mipmap definitions
     */
    public static final class mipmap {
        public static int ic_delete = 2131755013;
        public static int ic_delete_gray = 2131755014;

        private mipmap() {
        }
    }

    /**
     * string definitions
     */
    public static final class string {
        public static int base_app_exit_one_more_press = 2131951649;

        private string() {
        }
    }

    /**
     * styleable definitions
     */
    public static final class styleable {
        /**
         * Attributes for component BottomNavItemView
         */
        public static int BottomNavItemView_navIcon = 0;
        /**
         * Index constants count from 0 within their own component, so the same number, such as 1
         * here and in RadiusImageView_borderWidth, refers to different attrs.
         */
        public static int BottomNavItemView_navName = 1;
        public static int BottomNavItemView_navTextColor = 2;
        public static int BottomNavItemView_selected = 3;
        /**
         * Attributes for component RadiusImageView
         */
        public static int RadiusImageView_borderColor = 0;
        public static int RadiusImageView_borderWidth = 1;
        public static int RadiusImageView_cornerRadius = 2;
        public static int RadiusImageView_isCircle = 3;
        public static int RadiusImageView_isOval = 4;
        public static int RadiusImageView_isTouchSelectModeEnabled = 5;
        public static int RadiusImageView_placeholderImage = 6;
        public static int RadiusImageView_roundBottomLeft = 7;
        public static int RadiusImageView_roundBottomRight = 8;
        public static int RadiusImageView_roundTopLeft = 9;
        public static int RadiusImageView_roundTopRight = 10;
        public static int RadiusImageView_selectedBorderColor = 11;
        public static int RadiusImageView_selectedBorderWidth = 12;
        public static int RadiusImageView_selectedMaskColor = 13;
        /**
         * Attributes for component Theme
         */
        public static int Theme_editTextStyle = 0;
        /**
         * Attributes for component TitleView
         */
        public static int TitleView_leftIconSrc = 0;
        public static int TitleView_leftIconVisible = 1;
        public static int TitleView_rightIconSrc = 2;
        public static int TitleView_rightIconVisible = 3;
        public static int TitleView_rightText = 4;
        public static int TitleView_rightTextColor = 5;
        public static int TitleView_titleText = 6;
        public static int TitleView_titleTextColor = 7;
        public static int TitleView_titleTextSize = 8;

        /**
         * Entries repeat the attr literals rather than referencing the attr fields, in the order
         * navIcon, navName, navTextColor, selected, which matches indices 0 to 3 above; changing
         * an attr value means editing it here too.
         */
        public static int[] BottomNavItemView = new int[]{
            2130969631, 2130969632, 2130969633, 2130969820};
        /**
         * Fourteen entries, one per RadiusImageView index constant from 0 to 13; for example index
         * 2, cornerRadius, holds the same literal as attr.cornerRadius.
         */
        public static int[] RadiusImageView = new int[]{
            2130968732, 2130968735, 2130969004, 2130969289, 2130969295, 2130969296, 2130969722, 2130969796, 2130969797, 2130969799, 2130969800, 2130969821, 2130969822, 2130969823};
        public static int[] Theme = new int[]{
            2130969093};
        /**
         * Nine entries in TitleView index order, so entry 8 equals attr.titleTextSize.
         */
        public static int[] TitleView = new int[]{
            2130969425, 2130969426, 2130969789, 2130969790, 2130969791, 2130969792, 2130970140, 2130970142, 2130970144};

        private styleable() {
        }
    }

    /**
     * xml definitions
     */
    public static final class xml {
        public static int tbs_file_provider = 2132148229;

        private xml() {
        }
    }
}
