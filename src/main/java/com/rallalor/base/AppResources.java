/*
 * Groups the app's integer resource IDs into nested holder classes, one per resource kind:
 * animations, colors, drawables, view IDs, layouts, mipmaps, strings and styles. The view-binding
 * classes in the databinding package read the id and layout entries. Each inflate method there
 * passes a layout entry to LayoutInflater, and each bind method passes id entries to
 * ViewBindings.findChildViewById. The outer class and every holder have private constructors, so
 * they act only as namespaces for static fields.
 */
package com.rallalor.base;

/**
 * Never instantiated; callers read values as AppResources.<kind>.<name>, the same shape as an
 * Android R class.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class anim {
        /**
         * Enter and exit animations for dialogs come in _in/_out pairs, one pair per direction or
         * style: bottom, ios, left, right, scale and top. These fields are public static but not
         * final, so they are not compile-time constants and each read loads the field's current
         * value.
         */
        public static int
                dialog_bottom_in = 2130772010,
                dialog_bottom_out = 2130772011,
                dialog_ios_in = 2130772015,
                dialog_ios_out = 2130772016,
                dialog_left_in = 2130772017,
                dialog_left_out = 2130772018,
                dialog_right_in = 2130772022,
                dialog_right_out = 2130772023,
                dialog_scale_in = 2130772024,
                dialog_scale_out = 2130772025,
                dialog_top_in = 2130772026,
                dialog_top_out = 2130772027;

        private anim() {
        }
    }

    public static final class color {
        public static int
                base_color_002bc7 = 2131099682,
                black = 2131099683,
                color_333333 = 2131099747,
                color_f6f6f6 = 2131099829,
                purple_200 = 2131100675,
                purple_500 = 2131100676,
                purple_700 = 2131100677,
                teal_200 = 2131100697,
                teal_700 = 2131100698,
                white = 2131100734;

        private color() {
        }
    }

    public static final class drawable {
        public static int
                base_svg_icon_close = 2131230880,
                base_svg_icon_selected = 2131230881,
                bg_business_custom_toast = 2131230900,
                dialog_loading_bg = 2131231095,
                ic_launcher_background = 2131231323,
                ic_launcher_foreground = 2131231324,
                shape_ffffff_top_radius_12 = 2131232024,
                shape_oval_placeholder = 2131232042,
                shape_oval_placeholder_stroke = 2131232043,
                shape_placeholder = 2131232044;

        private drawable() {
        }
    }

    public static final class id {
        /**
         * View IDs that the bind methods look up inside inflated layouts. When a lookup finds
         * nothing, the same int is passed to Resources.getResourceName, so a removed or renamed
         * view shows up as a NullPointerException naming this entry.
         */
        public static int
                bkg = 2131361951,
                box_bkg = 2131361969,
                box_body = 2131361970,
                box_button = 2131361971,
                box_content = 2131361972,
                box_custom = 2131361973,
                box_list = 2131361976,
                box_root = 2131361978,
                btn_selectNegative = 2131362052,
                btn_selectOther = 2131362053,
                btn_selectPositive = 2131362054,
                header_lottie = 2131362398,
                image = 2131362427,
                imageClose = 2131362430,
                ivImage = 2131362526,
                recyclerView = 2131363135,
                scrollView = 2131363247,
                space_other_button = 2131363308,
                toast = 2131363456,
                tvMsg = 2131363597,
                tvTips = 2131363703,
                tvTitle = 2131363705,
                tv_message = 2131363794,
                txt_dialog_tip = 2131363873,
                txt_dialog_title = 2131363874;

        private id() {
        }
    }

    public static final class layout {
        /**
         * custom_business_toast, dialog_loading, item_single_select and
         * layout_dialogx_bottom_material are each inflated by the matching binding class in the
         * databinding package.
         */
        public static int
                custom_business_toast = 2131558501,
                dialog_loading = 2131558529,
                item_single_select = 2131558678,
                layout_dialogx_bottom_material = 2131558696,
                layout_dialogx_bottom_material_dark = 2131558697,
                refresh_footer_loading_layout = 2131558840,
                refresh_header_loading_layout = 2131558841,
                single_select_dialog = 2131558845;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int
                ic_launcher = 2131755015,
                ic_launcher_round = 2131755016,
                ic_loading = 2131755017;

        private mipmap() {
        }
    }

    public static final class string {
        public static int
                app_name = 2131951644,
                default_loading = 2131951742;

        private string() {
        }
    }

    public static final class style {
        public static int
                Theme_Rallalor_andorid = 2132017951,
                dialog = 2132018459,
                loading_dialog = 2132018460;

        private style() {
        }
    }
}
