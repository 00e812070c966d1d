/*
 * Holds the integer resource IDs that the shared business module looks up, grouped by kind into
 * static nested classes for drawables, layouts, strings, attributes, view IDs and the
 * PriceTextView attribute set. Nothing is computed; a caller reads a field such as
 * ResourceIds.drawable.ic_back or ResourceIds.id.recyclerView and passes the number to an API that
 * takes a resource ID. Only the attr and styleable groups depend on each other: the styleable
 * array repeats the three attr values in the same order, and the styleable index fields are
 * positions in that array. There are no methods, so no call order applies.
 */
package com.rallalor.business.cmpublish;

//
// 公共业务模块资源 ID 定义
//
public final class ResourceIds {
    /**
     * The private constructor stops the holder from being instantiated, since all of its content
     * is static. Each nested class repeats this with its own private constructor, so none of the
     * seven classes in the file can be created from outside it.
     */
    private ResourceIds() {
    }

    // Drawable
    public static final class drawable {
        /**
         * Drawable IDs, each a plain int field keyed by name. The fields are not final, so they
         * are not compile-time constants: the value is read from the field when used rather than
         * copied into the calling class, and the fields cannot be case labels in a switch, so
         * branching on them needs if/else or a map. Within this class the values rise with the
         * alphabetical order of the names, from 2131230882 for bg_action_button to 2131232129 for
         * tab_selector.
         */
        public static int bg_action_button = 2131230882;
        public static int bg_add_button = 2131230883;
        public static int bg_address = 2131230885;
        public static int bg_avatar_placeholder = 2131230887;
        public static int bg_bottom_input = 2131230888;
        public static int bg_card = 2131230904;
        public static int bg_city_list = 2131230907;
        public static int bg_city_selector = 2131230908;
        public static int bg_comment_input = 2131230910;
        /**
         * bg_dot_normal and bg_dot_selected are one apart (2131230919 and 2131230920), but the
         * spacing is not uniform elsewhere (bg_card to bg_city_list jumps by 3), so code must pick
         * each field by name and never derive one ID by adding an offset to another.
         */
        public static int bg_dot_normal = 2131230919;
        public static int bg_dot_selected = 2131230920;
        public static int bg_expert_tag = 2131230925;
        public static int bg_group_money = 2131230927;
        public static int bg_image_counter = 2131230928;
        public static int bg_line = 2131230931;
        public static int bg_location_icon = 2131230932;
        public static int bg_merchant_detail = 2131230936;
        public static int bg_merchant_icon = 2131230937;
        public static int bg_note_state_reject = 2131230938;
        public static int bg_note_state_success = 2131230939;
        public static int bg_note_state_wait = 2131230940;
        public static int bg_page_indicator = 2131230946;
        public static int bg_point = 2131230950;
        public static int bg_points_icon = 2131230951;
        public static int bg_pre_money = 2131230952;
        public static int bg_product = 2131230954;
        public static int bg_product_image = 2131230955;
        public static int bg_promote_button = 2131230958;
        public static int bg_publish_button = 2131230959;
        public static int bg_right_center = 2131230963;
        public static int bg_rounded_corner = 2131230964;
        public static int bg_search_input = 2131230966;
        public static int bg_status_tag = 2131230971;
        public static int bg_tab_normal = 2131230976;
        public static int bg_tab_selected = 2131230977;
        /**
         * The ic_ and icon_ entries are separate families with different values even where the
         * words overlap: ic_comment is 2131231250 while icon_comment_msg is 2131231512. Swapping
         * one prefix for the other in a caller selects a different resource.
         */
        public static int ic_arrow_down = 2131231224;
        public static int ic_arrow_right = 2131231226;
        public static int ic_back = 2131231229;
        public static int ic_camera_add = 2131231236;
        public static int ic_check_red = 2131231237;
        /**
         * ic_checkbox_disabled, ic_checkbox_normal and ic_checkbox_selected are three consecutive
         * IDs (2131231238 to 2131231240). selector_checkbox further down is a distinct fourth ID
         * with its own value, 2131231920.
         */
        public static int ic_checkbox_disabled = 2131231238;
        public static int ic_checkbox_normal = 2131231239;
        public static int ic_checkbox_selected = 2131231240;
        public static int ic_clear = 2131231243;
        public static int ic_close = 2131231246;
        public static int ic_close_white = 2131231247;
        public static int ic_coin = 2131231248;
        public static int ic_collapse = 2131231249;
        public static int ic_comment = 2131231250;
        public static int ic_crop_square = 2131231251;
        public static int ic_delete = 2131231252;
        public static int ic_delete_outline = 2131231253;
        public static int ic_delete_white = 2131231254;
        public static int ic_emoji = 2131231258;
        public static int ic_expand = 2131231260;
        public static int ic_favorite_normal = 2131231261;
        public static int ic_image_delete = 2131231318;
        public static int ic_image_placeholder = 2131231319;
        public static int ic_launcher_background = 2131231323;
        public static int ic_like_normal = 2131231326;
        public static int ic_like_selected = 2131231327;
        public static int ic_location = 2131231328;
        public static int ic_location_yellow = 2131231329;
        public static int ic_merchant_12dp = 2131231341;
        public static int ic_more = 2131231342;
        public static int ic_note_delete = 2131231478;
        public static int ic_pick_image = 2131231479;
        public static int ic_product_placeholder = 2131231480;
        public static int ic_refresh = 2131231481;
        public static int ic_remove_image = 2131231482;
        public static int ic_search = 2131231483;
        public static int ic_search_empty = 2131231485;
        public static int ic_search_gray = 2131231486;
        public static int ic_service = 2131231487;
        public static int ic_share = 2131231488;
        public static int ic_shop = 2131231489;
        public static int ic_shop_gray = 2131231490;
        public static int ic_tab_indicator = 2131231494;
        public static int ic_tips = 2131231495;
        public static int icon_alert = 2131231505;
        public static int icon_checked = 2131231509;
        public static int icon_comment_down = 2131231510;
        public static int icon_comment_like = 2131231511;
        public static int icon_comment_msg = 2131231512;
        /**
         * Selected and unselected comment icons are stored as separate fields, for example
         * icon_comment_like is 2131231511 and icon_comment_selected_like is 2131231513, so a
         * toggle has to choose one field or the other for each state.
         */
        public static int icon_comment_selected_like = 2131231513;
        public static int icon_comment_selected_star = 2131231514;
        public static int icon_comment_star = 2131231515;
        public static int icon_cover = 2131231517;
        public static int icon_down_reply = 2131231519;
        public static int icon_draft = 2131231520;
        public static int icon_draft_delete = 2131231521;
        public static int icon_eidt = 2131231522;
        public static int icon_inditor = 2131231527;
        public static int icon_integral = 2131231529;
        public static int icon_leftback = 2131231530;
        public static int icon_location_down = 2131231531;
        public static int icon_merchant = 2131231532;
        public static int icon_note_delete = 2131231538;
        public static int icon_note_edit = 2131231539;
        public static int icon_note_more = 2131231540;
        public static int icon_pic_delete = 2131231542;
        public static int icon_promotion = 2131231543;
        public static int icon_rate = 2131231545;
        public static int icon_reply = 2131231546;
        public static int icon_save_draft = 2131231547;
        public static int icon_unchecked = 2131231553;
        public static int logo_talent = 2131231579;
        public static int red_cursor = 2131231899;
        public static int selector_checkbox = 2131231920;
        public static int shape_bg_category = 2131231939;
        public static int shape_bg_mask = 2131231940;
        public static int shape_bg_note_content = 2131231941;
        public static int shape_bg_publish = 2131231942;
        public static int shape_bg_selected_location = 2131231943;
        public static int shape_bg_tip = 2131231944;
        public static int shape_catogry_radius_16 = 2131231945;
        public static int shape_catogry_radius_next_16 = 2131231946;
        /**
         * The three star entries are consecutive, 2131232063 to 2131232065, and are looked up by
         * the exact names star_filled, star_half and start_empty.
         */
        public static int star_filled = 2131232063;
        public static int star_half = 2131232064;
        public static int start_empty = 2131232065;
        public static int tab_selector = 2131232129;

        /**
         * Private constructor, so no drawable object can be created from outside the file; the
         * class only groups its static fields.
         */
        private drawable() {
        }
    }

    // Layout
    public static final class layout {
        /**
         * Layout IDs. Because they live in their own nested class, a layout field may share its
         * name with a field in id: layout_empty_state is 2131558712 here but 2131362625 in id. The
         * two numbers refer to different resources, so the class qualifier at each use decides
         * which one is meant. As in drawable, the values here rise with the names.
         */
        public static int activity_draft_list = 2131558437;
        public static int activity_group_buy_detail = 2131558446;
        public static int activity_image_preview = 2131558448;
        public static int activity_location_search = 2131558451;
        public static int activity_mark = 2131558453;
        public static int activity_mark_merchant_search = 2131558454;
        public static int activity_merchant_choose = 2131558455;
        public static int activity_merchant_detail_new = 2131558456;
        public static int activity_merchant_search = 2131558457;
        public static int activity_merchant_single_search = 2131558458;
        public static int activity_my_note = 2131558462;
        public static int activity_note_detail = 2131558464;
        public static int activity_note_publish = 2131558466;
        public static int activity_preview_image = 2131558468;
        public static int activity_product_detail = 2131558469;
        public static int activity_talent_agent_center = 2131558483;
        /**
         * activity_talent_agent_level_center, the _new variant and the _new_1 variant are three
         * independent layout IDs (2131558484, 2131558485, 2131558486). Nothing here links them, so
         * changing which one a screen uses means changing the field it references.
         */
        public static int activity_talent_agent_level_center = 2131558484;
        public static int activity_talent_agent_level_center_new = 2131558485;
        public static int activity_talent_agent_level_center_new_1 = 2131558486;
        public static int activity_talent_center = 2131558487;
        public static int activity_talent_junior_list = 2131558488;
        public static int activity_talent_level_center = 2131558489;
        /**
         * dialog_long_text_editor and dialog_long_text_input differ by one (2131558532 and
         * 2131558533) and are separate layouts. layout_long_text_editor further down is a third ID
         * with a different value, 2131558717.
         */
        public static int dialog_long_text_editor = 2131558532;
        public static int dialog_long_text_input = 2131558533;
        public static int dialog_map_selector = 2131558534;
        public static int dialog_note_edit_delete = 2131558537;
        public static int dialog_publish_success = 2131558540;
        public static int dialog_save_draft = 2131558541;
        public static int fragment_agent_level_card = 2131558564;
        public static int fragment_comment_list = 2131558566;
        public static int fragment_group_buy = 2131558567;
        public static int fragment_like_collect = 2131558568;
        public static int fragment_merchant_group_buy = 2131558569;
        public static int fragment_merchant_note = 2131558570;
        public static int fragment_merchant_product = 2131558571;
        public static int fragment_product = 2131558574;
        public static int frament_merchant_search = 2131558585;
        public static int item_adapter_defult_empty_layout = 2131558597;
        public static int item_adapter_talent_junior_layout = 2131558598;
        public static int item_agent_level_benefit = 2131558600;
        public static int item_agent_level_view = 2131558601;
        public static int item_cent_level = 2131558605;
        public static int item_cent_money = 2131558606;
        public static int item_cent_publish = 2131558607;
        public static int item_city_selector = 2131558608;
        public static int item_collapse_button = 2131558609;
        public static int item_comment = 2131558610;
        public static int item_draft = 2131558627;
        public static int item_group = 2131558631;
        public static int item_group_buy_product = 2131558632;
        public static int item_group_product = 2131558633;
        public static int item_image = 2131558635;
        public static int item_image_add = 2131558636;
        public static int item_image_preview = 2131558637;
        public static int item_image_upload = 2131558638;
        public static int item_like_collect = 2131558643;
        public static int item_loading_more = 2131558645;
        public static int item_location_item = 2131558646;
        public static int item_location_search = 2131558647;
        public static int item_mark_merchant_search = 2131558648;
        public static int item_merchant_product = 2131558649;
        public static int item_merchant_search = 2131558650;
        public static int item_note_empty = 2131558658;
        public static int item_note_image = 2131558659;
        public static int item_note_image_pd = 2131558660;
        public static int item_note_top_empty = 2131558662;
        public static int item_preview_image = 2131558665;
        public static int item_product_category = 2131558666;
        public static int item_product_group_header = 2131558667;
        public static int item_product_item = 2131558668;
        public static int item_product_place_search = 2131558669;
        public static int item_product_selection = 2131558670;
        public static int item_publish_image = 2131558673;
        public static int item_sub_comment = 2131558683;
        public static int item_topic = 2131558689;
        public static int item_view_more_button = 2131558691;
        public static int layout_comment_bottom_bar = 2131558693;
        public static int layout_comment_empty_state = 2131558694;
        /**
         * From here through layout_topic_switch, every name except layout_expected_list_earnings
         * also appears in the id class, each time with a different number. For example,
         * layout.layout_content_input is 2131558695 while id.layout_content_input is 2131362623.
         */
        public static int layout_content_input = 2131558695;
        public static int layout_empty_state = 2131558712;
        public static int layout_expected_earnings = 2131558713;
        public static int layout_expected_list_earnings = 2131558714;
        public static int layout_image_upload = 2131558715;
        public static int layout_location_selector = 2131558716;
        public static int layout_long_text_editor = 2131558717;
        public static int layout_product_section = 2131558718;
        public static int layout_tips = 2131558719;
        public static int layout_title_input = 2131558720;
        public static int layout_topic_selector = 2131558721;
        public static int layout_topic_switch = 2131558722;
        public static int note_title_layout = 2131558801;
        /**
         * The four stub_view_talent_level entries happen to be consecutive (2131558853 to
         * 2131558856), but nothing in this class guarantees that. A level number should therefore
         * be mapped to its field explicitly, for example with a switch over the level, not by
         * adding level minus one to stub_view_talent_level_1.
         */
        public static int stub_view_talent_level_1 = 2131558853;
        public static int stub_view_talent_level_2 = 2131558854;
        public static int stub_view_talent_level_3 = 2131558855;
        public static int stub_view_talent_level_4 = 2131558856;
        public static int tab_comment_text = 2131558864;
        public static int tab_item_custom = 2131558865;
        public static int view_item_level_title_desc = 2131558890;
        public static int view_talent_group_task_item_layout = 2131558901;
        public static int view_talent_group_task_layout = 2131558902;
        public static int view_talent_level_v2 = 2131558903;
        public static int view_talent_level_v3 = 2131558904;
        public static int view_talent_level_v4 = 2131558905;
        public static int view_talent_single_task_layout = 2131558906;

        /**
         * Private constructor, so no layout object can be created from outside the file.
         */
        private layout() {
        }
    }

    // String
    public static final class string {
        /**
         * String IDs. Only four names are held here, so any other text the module shows needs an
         * ID from outside this class. The int is only a key; it has to be resolved through the
         * resource system to become text.
         */
        public static int applicable_merchants = 2131951647;
        public static int merchant_logo = 2131951884;
        public static int promotion_points_icon = 2131951989;
        public static int publish_note = 2131952066;

        /**
         * Private constructor, so no string object can be created from outside the file. Because
         * Java names are case-sensitive, this class is distinct from java.lang.String.
         */
        private string() {
        }
    }


    public static final class attr {
        /**
         * The three attr IDs are repeated exactly, in this same order, inside
         * styleable.PriceTextView. If one of these values changes, the matching entry in that
         * array must change with it. Otherwise the styleable index fields will point at a slot
         * holding a different number from the attr they are named after.
         */
        public static int decimalTextSize = 2130969036;
        public static int integerTextSize = 2130969286;
        /**
         * attr.textColor is an attribute ID (2130970075), not a colour and not an index. The
         * position of the same attribute in the PriceTextView array is
         * styleable.PriceTextView_textColor, which is 2.
         */
        public static int textColor = 2130970075;

        /**
         * Private constructor, so no attr object can be created from outside the file.
         */
        private attr() {
        }
    }

    // ID
    public static final class id {
        /**
         * View IDs. Many names here come in near-duplicate pairs that differ only in capitals or
         * underscores, such as refreshLayout and refresh_layout. Each pair holds two different
         * numbers, so a lookup with one never finds a view tagged with the other, and the field
         * used in code must match the one the view actually carries.
         */
        public static int activeCount = 2131361880;
        public static int address = 2131361894;
        public static int agentDesc = 2131361897;
        public static int agentLayout = 2131361898;
        public static int agentName = 2131361899;
        public static int agentTaskTitle = 2131361900;
        public static int appbar = 2131361916;
        public static int badge_count = 2131361934;
        public static int banner = 2131361935;
        public static int bannerDetailImages = 2131361936;
        public static int banner_group_buy = 2131361938;
        public static int banner_product = 2131361940;
        public static int bindAgentText = 2131361948;
        public static int bottomSheet = 2131361956;
        public static int bottom_bar = 2131361958;
        public static int btnCancel = 2131361982;
        public static int btnCommentSend = 2131361984;
        public static int btnContinueEdit = 2131361988;
        public static int btnCopyCode = 2131361989;
        public static int btnDelete = 2131361990;
        public static int btnDontSave = 2131361991;
        public static int btnDraft = 2131361993;
        public static int btnInvite = 2131361997;
        public static int btnJiaQun = 2131361998;
        public static int btnJieSuan = 2131361999;
        public static int btnNotNow = 2131362004;
        /**
         * btnPromote (2131362007) and btn_promote further down (2131362048) are distinct IDs, as
         * are btnPublish and btn_publish_note. The button names are not interchangeable.
         */
        public static int btnPromote = 2131362007;
        public static int btnPublish = 2131362008;
        public static int btnReply = 2131362009;
        public static int btnSaveDraft = 2131362013;
        public static int btnSetCover = 2131362016;
        public static int btn_add = 2131362026;
        public static int btn_add_image = 2131362027;
        public static int btn_add_product = 2131362028;
        public static int btn_clear_search = 2131362033;
        public static int btn_close = 2131362034;
        public static int btn_long_text = 2131362045;
        public static int btn_promote = 2131362048;
        public static int btn_publish_note = 2131362049;
        public static int btn_search = 2131362051;
        public static int cardBg = 2131362085;
        public static int cardContainer = 2131362086;
        public static int cardView = 2131362089;
        public static int card_merchant = 2131362090;
        public static int cb_select = 2131362108;
        public static int commentBottomBar = 2131362129;
        public static int commentBottomBarRoot = 2131362130;
        public static int commentFragmentContainer = 2131362131;
        public static int commentInputContainer = 2131362132;
        public static int commentTabContainer = 2131362133;
        public static int contentDiv = 2131362143;
        public static int countTag = 2131362154;
        public static int currentTitleBgCover = 2131362166;
        public static int dataCenterTip = 2131362172;
        public static int decimalPart = 2131362179;
        public static int delete = 2131362182;
        public static int deleteLocation = 2131362183;
        public static int deleteMerchant = 2131362184;
        public static int delete_zone_view = 2131362185;
        public static int draftTipBar = 2131362212;
        public static int drag_layer = 2131362221;
        /**
         * empty, emptyView, flEmpty, ivEmpty, layoutEmpty and layout_empty_state are six separate
         * view IDs with six different values. An empty-state view is found only through the exact
         * ID it carries.
         */
        public static int empty = 2131362243;
        public static int emptyView = 2131362246;
        public static int enter_btn = 2131362256;
        public static int et_content = 2131362277;
        public static int et_long_text = 2131362278;
        public static int et_search = 2131362279;
        public static int et_title = 2131362280;
        public static int flAddView = 2131362355;
        public static int flEmpty = 2131362357;
        public static int flMoreContainer = 2131362358;
        public static int flNoteState = 2131362359;
        public static int flView = 2131362363;
        public static int flowCount = 2131362369;
        public static int funCount = 2131362379;
        public static int goUpdate = 2131362387;
        public static int groupTaskItemLayout = 2131362392;
        public static int groupTaskLayout = 2131362393;
        public static int icon = 2131362411;
        public static int iconAgentBtn = 2131362412;
        public static int iconAgentLevel = 2131362413;
        public static int iconDescription = 2131362414;
        public static int imageBack = 2131362428;
        public static int imageView = 2131362432;
        public static int image_upload_area = 2131362434;
        public static int image_upload_container = 2131362435;
        public static int image_upload_root = 2131362436;
        public static int imgMsg = 2131362447;
        public static int imge = 2131362454;
        public static int include_expected_earnings = 2131362459;
        public static int incomeLayout = 2131362466;
        public static int incomeLine = 2131362467;
        public static int incomeNum = 2131362468;
        public static int inviteList = 2131362479;
        public static int inviteNum = 2131362480;
        public static int inviteRightArrowIcon = 2131362481;
        public static int inviteRightBtn = 2131362482;
        public static int itemLevel = 2131362488;
        public static int itemLevelBgCover = 2131362489;
        public static int itemTaskName = 2131362490;
        public static int itemTaskProgress = 2131362491;
        public static int itemTitleDesc = 2131362492;
        public static int itemTitleLv3Desc = 2131362493;
        public static int itemView = 2131362494;
        /**
         * ivArrow (2131362498) and iv_arrow further down (2131362570) are different IDs. The same
         * holds for ivImage and iv_image.
         */
        public static int ivArrow = 2131362498;
        public static int ivAvatar = 2131362499;
        public static int ivBenefitIcon = 2131362505;
        public static int ivButton = 2131362506;
        public static int ivCardBg = 2131362507;
        public static int ivCollect = 2131362509;
        public static int ivComment = 2131362510;
        public static int ivCurrentArrowLeft = 2131362515;
        public static int ivCurrentArrowRight = 2131362516;
        public static int ivDelete = 2131362517;
        public static int ivEdit = 2131362518;
        public static int ivEmpty = 2131362520;
        public static int ivGroupIcon = 2131362522;
        public static int ivHead = 2131362523;
        public static int ivIcon = 2131362525;
        public static int ivImage = 2131362526;
        /**
         * ivImage1 to ivImage3 follow ivImage consecutively (2131362527 to 2131362529). Code that
         * walks these image slots can list the three fields in an array, which stays correct even
         * if the numbers stop being consecutive.
         */
        public static int ivImage1 = 2131362527;
        public static int ivImage2 = 2131362528;
        public static int ivImage3 = 2131362529;
        public static int ivIncomeIcon = 2131362530;
        public static int ivKuohao = 2131362532;
        public static int ivLeftCard = 2131362533;
        public static int ivLevelIcon = 2131362534;
        public static int ivLevelIndicator = 2131362535;
        public static int ivLike = 2131362536;
        public static int ivMore = 2131362538;
        public static int ivNextArrowLeft = 2131362540;
        public static int ivNextArrowRight = 2131362541;
        public static int ivPic = 2131362543;
        public static int ivReplyIcon = 2131362548;
        public static int ivRight = 2131362550;
        public static int ivRightCard = 2131362551;
        public static int ivSpotLight = 2131362557;
        public static int ivStar = 2131362558;
        public static int ivStarCount = 2131362559;
        public static int ivTalentDesc = 2131362565;
        public static int ivTalentTag = 2131362566;
        public static int ivTip = 2131362567;
        public static int iv_arrow = 2131362570;
        public static int iv_arrow_down = 2131362571;
        public static int iv_bottom_image = 2131362573;
        public static int iv_check = 2131362574;
        public static int iv_image = 2131362577;
        public static int iv_merchant_logo = 2131362578;
        public static int iv_product = 2131362585;
        public static int iv_product_image = 2131362586;
        public static int iv_remove_product = 2131362587;
        public static int iv_retry = 2131362588;
        public static int iv_selected = 2131362589;
        public static int iv_tab_icon = 2131362592;
        public static int jiFenNum = 2131362595;
        public static int jiFenYJCount = 2131362596;
        public static int jiFenYJTag = 2131362597;
        public static int jifenLayout = 2131362598;
        public static int jifenTag = 2131362599;
        public static int juniorAllBtn = 2131362603;
        public static int juniorAllNum = 2131362604;
        public static int juniorInvalidBtn = 2131362605;
        public static int juniorList = 2131362606;
        public static int juniorValidBtn = 2131362607;
        public static int lastSettlementAmount = 2131362609;
        public static int layoutEmpty = 2131362612;
        public static int layoutImages = 2131362613;
        public static int layoutSelectedLocation = 2131362616;
        public static int layoutSelectedMerchant = 2131362617;
        public static int layout_city_list = 2131362620;
        public static int layout_commission = 2131362621;
        public static int layout_content = 2131362622;
        /**
         * id.layout_content_input names a view and is not the same number as
         * layout.layout_content_input, the layout resource with the same name. Passing one where
         * the other is expected selects a different resource or none.
         */
        public static int layout_content_input = 2131362623;
        public static int layout_empty_state = 2131362625;
        public static int layout_expected_earnings = 2131362626;
        public static int layout_group_buy_items = 2131362627;
        public static int layout_image_upload = 2131362628;
        public static int layout_location_selector = 2131362629;
        public static int layout_long_content = 2131362630;
        public static int layout_long_text_editor = 2131362631;
        public static int layout_price = 2131362632;
        public static int layout_product_section = 2131362633;
        public static int layout_sort_tabs = 2131362638;
        public static int layout_tips = 2131362639;
        public static int layout_title_input = 2131362640;
        public static int layout_topic_selector = 2131362642;
        public static int layout_topic_switch = 2131362643;
        public static int leveDescIcon = 2131362650;
        public static int leveDescText = 2131362651;
        public static int level1Icon = 2131362652;
        public static int level1InfoItem = 2131362653;
        public static int level1TaskItem = 2131362654;
        public static int level3InfoItem = 2131362655;
        public static int levelDescText = 2131362656;
        public static int levelIconL = 2131362657;
        public static int levelIconR = 2131362658;
        public static int levelProgressBar = 2131362659;
        public static int levelTag = 2131362660;
        public static int likeCount = 2131362662;
        public static int line1 = 2131362663;
        public static int line2 = 2131362664;
        public static int llColeLayout = 2131362689;
        public static int llCollect = 2131362690;
        public static int llComment = 2131362692;
        public static int llContent = 2131362694;
        public static int llCopy = 2131362695;
        public static int llCurrentBenefits = 2131362698;
        public static int llData = 2131362700;
        public static int llDelete = 2131362701;
        public static int llDetail = 2131362703;
        public static int llEdit = 2131362705;
        public static int llLike = 2131362717;
        public static int llMessage = 2131362718;
        public static int llNextBenefits = 2131362722;
        public static int llNextBenefitsContainer = 2131362723;
        public static int llNickLayout = 2131362724;
        public static int llParent = 2131362730;
        public static int llPoint = 2131362733;
        public static int llPoint2 = 2131362734;
        public static int llPublish = 2131362737;
        public static int llRate = 2131362739;
        public static int llReplyHeader = 2131362742;
        public static int llSale = 2131362745;
        public static int llTag = 2131362758;
        public static int llUserInfo = 2131362770;
        public static int llVoucher = 2131362773;
        public static int ll_available_time = 2131362777;
        public static int ll_location_selector = 2131362784;
        public static int ll_unavailable_time = 2131362789;
        public static int ll_validity_period = 2131362790;
        public static int locationIcon = 2131362803;
        public static int logo = 2131362805;
        public static int money = 2131362873;
        public static int msgRedDot = 2131362944;
        public static int myDraft = 2131362972;
        public static int myInvite = 2131362973;
        public static int myInviteLayout = 2131362974;
        public static int myNote = 2131362975;
        public static int myTask = 2131362976;
        public static int nextLeveIcon = 2131362994;
        public static int nextTitleBgCover = 2131362995;
        public static int noteCount = 2131363003;
        public static int notesBrowseCount = 2131363004;
        public static int notesCommentsNum = 2131363005;
        public static int notesGainFansCount = 2131363006;
        public static int notesLikeCount = 2131363007;
        public static int pb_upload = 2131363049;
        public static int productPlace = 2131363093;
        public static int progressBar = 2131363095;
        public static int progress_loading = 2131363102;
        public static int publish = 2131363119;
        public static int rating_bar = 2131363123;
        public static int recyclerView = 2131363135;
        /**
         * refreshLayout (2131363138) and refresh_layout (2131363139) are adjacent but separate
         * IDs. Swapping them in a lookup returns a different view or none.
         */
        public static int refreshLayout = 2131363138;
        public static int refresh_layout = 2131363139;
        public static int replyArea = 2131363141;
        public static int rlMsg = 2131363159;
        public static int rlPreNextCard = 2131363161;
        public static int rlTask1 = 2131363171;
        public static int rlTask2 = 2131363172;
        public static int rlTask3 = 2131363173;
        public static int rlTask4 = 2131363174;
        public static int rlUInfo = 2131363179;
        public static int root = 2131363183;
        public static int rootLayout = 2131363184;
        public static int rv_categories = 2131363207;
        public static int rv_cities = 2131363208;
        public static int rv_group_buy_products = 2131363211;
        public static int rv_images = 2131363212;
        public static int rv_locations = 2131363214;
        public static int rv_merchants = 2131363215;
        public static int rv_notes = 2131363217;
        public static int rv_products = 2131363220;
        public static int rv_topics = 2131363224;
        public static int ryNoteView = 2131363225;
        public static int scanBindAgentLayout = 2131363232;
        public static int scanIcon = 2131363234;
        public static int score = 2131363237;
        public static int scrollLayout = 2131363245;
        /**
         * scrollView and scroll_view are likewise two IDs with different values, and so are
         * titleView and title_view below.
         */
        public static int scrollView = 2131363247;
        public static int scroll_view = 2131363248;
        public static int server = 2131363270;
        public static int shareNotes = 2131363275;
        public static int shop_image = 2131363280;
        public static int shop_name = 2131363281;
        public static int singleTaskLayout = 2131363292;
        public static int swipeLayout = 2131363361;
        public static int tabContainer = 2131363366;
        public static int tab_commission = 2131363369;
        public static int tab_rating = 2131363371;
        /**
         * The numbered task fields are declared one by one and do not form a full grid. task1 to
         * task3 each have Btn, Name and Progress. task4 has a Name but no Btn or Progress of its
         * own. The sub-entries include task3_1Name, task3_1Progress and task3_2Progress but no
         * task3_2Name. Code that builds these names from a pattern would have to check that each
         * one exists; referencing the fields directly avoids that.
         */
        public static int task1Btn = 2131363386;
        public static int task1Name = 2131363387;
        public static int task1Progress = 2131363388;
        public static int task2Btn = 2131363389;
        public static int task2Name = 2131363390;
        public static int task2Progress = 2131363391;
        public static int task3Btn = 2131363392;
        public static int task3Name = 2131363393;
        public static int task3Progress = 2131363394;
        public static int task3_1Name = 2131363395;
        public static int task3_1Progress = 2131363396;
        public static int task3_2Progress = 2131363397;
        public static int task4Name = 2131363398;
        public static int task4_1Name = 2131363399;
        public static int task4_1Progress = 2131363400;
        public static int task4_2Name = 2131363401;
        public static int task4_2Progress = 2131363402;
        public static int task4_3Name = 2131363403;
        public static int task4_3Progress = 2131363404;
        public static int taskBtn = 2131363405;
        public static int taskLayout = 2131363406;
        public static int taskList = 2131363407;
        public static int taskName = 2131363409;
        public static int taskProgress = 2131363410;
        public static int textView = 2131363425;
        public static int tip = 2131363444;
        public static int tipBanner = 2131363445;
        public static int titleTextView = 2131363450;
        public static int titleView = 2131363451;
        public static int title_view = 2131363455;
        public static int toolbar = 2131363458;
        public static int topicLayout = 2131363469;
        public static int tuiguangNum = 2131363483;
        public static int tuiguangTag = 2131363484;
        public static int tvAuthorName = 2131363494;
        public static int tvAuthorTag = 2131363495;
        public static int tvBenefitText = 2131363501;
        public static int tvBindTime = 2131363502;
        public static int tvCategoryName = 2131363507;
        public static int tvCity = 2131363510;
        public static int tvCityLetter = 2131363511;
        public static int tvCollapse = 2131363513;
        public static int tvCollectCount = 2131363514;
        public static int tvCommentCount = 2131363515;
        public static int tvCommentPlaceholder = 2131363516;
        public static int tvContent = 2131363518;
        public static int tvCount = 2131363523;
        public static int tvCurrentBenefitsTitle = 2131363528;
        public static int tvDarenTag = 2131363531;
        public static int tvDeletePrice = 2131363536;
        public static int tvDes = 2131363537;
        public static int tvGroupChoose = 2131363558;
        public static int tvGroupName = 2131363559;
        public static int tvIncomeDescBtn = 2131363566;
        public static int tvIncomeDescIcon = 2131363567;
        public static int tvIncomeTitle = 2131363568;
        public static int tvInviteButton = 2131363569;
        public static int tvInviteChenMo = 2131363570;
        public static int tvInviteTitle = 2131363571;
        public static int tvInviteYouXiao = 2131363572;
        public static int tvLevel = 2131363581;
        public static int tvLevelName = 2131363582;
        public static int tvLikeCount = 2131363583;
        public static int tvLocationAddress = 2131363584;
        public static int tvMaxLevel = 2131363586;
        public static int tvMerchantAddress = 2131363587;
        public static int tvMerchantLocation = 2131363588;
        public static int tvMoney = 2131363593;
        public static int tvMoneyPercent = 2131363594;
        public static int tvMoneyStart = 2131363595;
        public static int tvName = 2131363602;
        public static int tvNextBenefitsTitle = 2131363603;
        public static int tvNickname = 2131363604;
        public static int tvNoteDes = 2131363608;
        public static int tvPont = 2131363629;
        public static int tvProductName = 2131363633;
        public static int tvProductPrice = 2131363634;
        public static int tvProductQuantity = 2131363635;
        public static int tvProgressText = 2131363636;
        public static int tvPromoPercent = 2131363637;
        public static int tvPromotionCode = 2131363639;
        /**
         * tvRate (2131363643) and tv_rate (2131363824) are distinct IDs, as are tvLocationAddress
         * and tv_location_address. tv_rate_description is a third, separate field.
         */
        public static int tvRate = 2131363643;
        public static int tvReplyTarget = 2131363649;
        public static int tvTabCount = 2131363689;
        public static int tvTabText = 2131363690;
        public static int tvText = 2131363698;
        public static int tvTime = 2131363699;
        public static int tvTimeStatus = 2131363701;
        public static int tvTip = 2131363702;
        public static int tvTitle = 2131363705;
        public static int tvUserName = 2131363716;
        public static int tvViewMore = 2131363722;
        public static int tvVoucher = 2131363723;
        public static int tv_address = 2131363729;
        public static int tv_amap = 2131363730;
        public static int tv_available_time = 2131363735;
        public static int tv_baidu = 2131363736;
        public static int tv_business_hours = 2131363737;
        public static int tv_business_hours_label = 2131363738;
        public static int tv_business_hours_state = 2131363739;
        public static int tv_cancel = 2131363740;
        public static int tv_city_name = 2131363742;
        public static int tv_city_selector = 2131363743;
        public static int tv_commission = 2131363746;
        public static int tv_commission_label = 2131363749;
        public static int tv_commission_value = 2131363750;
        public static int tv_content_count = 2131363752;
        public static int tv_current_price = 2131363757;
        public static int tv_disabled_reason = 2131363761;
        public static int tv_distance = 2131363762;
        public static int tv_empty_subtitle = 2131363765;
        public static int tv_estimated = 2131363770;
        public static int tv_group_buy_name = 2131363777;
        public static int tv_location_address = 2131363787;
        public static int tv_location_name = 2131363788;
        public static int tv_main_title = 2131363789;
        public static int tv_merchant_address = 2131363791;
        public static int tv_merchant_area = 2131363792;
        public static int tv_merchant_name = 2131363793;
        public static int tv_original_price = 2131363805;
        public static int tv_page_indicator = 2131363806;
        public static int tv_points = 2131363812;
        public static int tv_points_label = 2131363813;
        public static int tv_points_value = 2131363814;
        public static int tv_price = 2131363815;
        public static int tv_product_description = 2131363816;
        public static int tv_product_name = 2131363817;
        public static int tv_product_price = 2131363818;
        public static int tv_promotion_points = 2131363819;
        public static int tv_rate = 2131363824;
        public static int tv_rate_description = 2131363825;
        public static int tv_rating = 2131363826;
        public static int tv_rating_1 = 2131363827;
        public static int tv_refund_policy = 2131363829;
        public static int tv_sales = 2131363833;
        public static int tv_sales_volume = 2131363834;
        public static int tv_service_tags = 2131363837;
        public static int tv_shop_address = 2131363839;
        public static int tv_sold_count = 2131363841;
        public static int tv_store_name = 2131363849;
        public static int tv_sub_title = 2131363850;
        public static int tv_tab_text = 2131363851;
        public static int tv_tencent = 2131363852;
        public static int tv_title_count = 2131363858;
        public static int tv_topic = 2131363859;
        public static int tv_topic_name = 2131363860;
        public static int tv_unavailable_time = 2131363863;
        public static int tv_validity_period = 2131363864;
        public static int unactiveCount = 2131363887;
        public static int updateArrow = 2131363893;
        public static int updateDesc = 2131363894;
        public static int updateIcon = 2131363895;
        /**
         * vTabIndicator and v_tab_indicator are two IDs two apart (2131363901 and 2131363903); a
         * view carries only one of them.
         */
        public static int vTabIndicator = 2131363901;
        public static int v_tab_indicator = 2131363903;
        public static int v_upload_mask = 2131363905;
        public static int validIncome = 2131363906;
        public static int validNotes = 2131363907;
        public static int viewLevel2 = 2131363922;
        public static int viewLevel3 = 2131363923;
        public static int viewLevel4 = 2131363924;
        /**
         * viewPager, viewPager2 and view_pager are three distinct IDs. The 2 in viewPager2 is part
         * of the name, not an index relative to viewPager.
         */
        public static int viewPager = 2131363925;
        public static int viewPager2 = 2131363926;
        public static int viewSelected = 2131363928;
        public static int view_pager = 2131363937;
        /**
         * yueTag sits far above the previous entry (2131364617 after 2131363937). Nothing in this
         * class depends on the spacing between IDs, so the gap has no effect on lookups.
         */
        public static int yueTag = 2131364617;

        /**
         * Private constructor, so no id object can be created from outside the file.
         */
        private id() {
        }
    }

    // PriceTextView 自定义属性
    public static final class styleable {
        /**
         * With no initializer, this field takes Java's default of 0. It therefore indexes the
         * first slot of the PriceTextView array, which holds 2130969036, the same value as
         * attr.decimalTextSize.
         */
        public static int PriceTextView_decimalTextSize;
        /**
         * Index 1: PriceTextView[1] is 2130969286, matching attr.integerTextSize. These index
         * fields are positions in the array, not attribute IDs, so they are small numbers and must
         * not be passed where an attribute ID is expected.
         */
        public static int PriceTextView_integerTextSize = 1;
        /**
         * Index 2 selects 2130970075, matching attr.textColor. A TypedArray obtained with the
         * PriceTextView array is read by these positions; using attr.textColor as the index
         * instead would reach far past the three entries.
         */
        public static int PriceTextView_textColor = 2;
        /**
         * The attribute set itself: its three entries are the attr IDs in ascending order, and
         * that order fixes the meaning of the index fields above. Adding an attribute means
         * placing its ID in the array and setting every index field to its entry's new position,
         * keeping each one equal to the slot that holds its attribute.
         */
        public static int[] PriceTextView = {2130969036, 2130969286, 2130970075};

        /**
         * Private constructor, so no styleable object can be created from outside the file; the
         * array and its index fields are reached only statically.
         */
        private styleable() {
        }
    }
}
