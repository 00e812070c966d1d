/*
 * Holds fixed integer identifiers in three nested holder classes, id, layout and string, so other
 * code can refer to each one through a named static field instead of a bare number. Nothing here
 * computes anything: each field gets its value from its initializer when its nested holder is
 * first used, and readers simply fetch it. The three groups use separate numeric spans (id from
 * 2131361904 to 2131363955, layout from 2131558428 to 2131558908, string at 2131951644), so a
 * value from one group never equals a value from another. None of the holders can be instantiated
 * or extended, and no call order is required to read any value.
 */
package com.rallalor.business.user;

/**
 * Final with a private constructor, so the outer class serves only as a namespace for its three
 * nested holders; it has no state of its own, and a reference such as ResourceIds.id.allIncome
 * needs no instance.
 */
public final class ResourceIds {
    /**
     * Private and empty so that no instance can be created from outside this class; every member
     * that matters is static and is reached through the nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Groups the identifiers reached as ResourceIds.id.name. Each field is a plain static int
     * rather than static final, so it is not a compile-time constant. Referencing code reads the
     * field at run time instead of having the number copied in, and these fields cannot serve as
     * case labels in a switch; comparisons have to use if/else chains instead. Because nothing
     * prevents assignment, a write to one of these fields changes the value that every later
     * reader sees.
     */
    public static final class id {
        /**
         * Within this holder the values rise in the same order as the declarations, with gaps
         * allowed: allIncome is 2131361904, allIncomeTag is one more at 2131361905, and
         * appBarLayout jumps to 2131361912. A value therefore cannot be worked out from its
         * position in the list.
         */
        public static int allIncome = 2131361904;
        public static int allIncomeTag = 2131361905;
        public static int appBarLayout = 2131361912;
        public static int applySuccessLayout = 2131361917;
        public static int bgLayout = 2131361947;
        public static int bindInviter = 2131361950;
        public static int bottomBtn = 2131361955;
        public static int btnConfirm = 2131361985;
        public static int btnConfirmScan = 2131361986;
        public static int btnDownload = 2131361992;
        public static int btnIdentity = 2131361996;
        public static int btnLogin = 2131362001;
        public static int btnLogout = 2131362002;
        public static int btnNext = 2131362003;
        public static int btnOneKeyLogin = 2131362006;
        public static int btnReturnToAccount = 2131362010;
        public static int btnSave = 2131362012;
        public static int btnSendCode = 2131362015;
        public static int btnStepOneNext = 2131362021;
        public static int btnStepTwoNext = 2131362022;
        public static int btnSubmit = 2131362023;
        public static int btn_auto_settlement = 2131362030;
        public static int btn_search = 2131362051;
        /**
         * Names that differ from a camel-case entry only by underscores are separate entries with
         * their own values: btn_submit here is 2131362062 while btnSubmit above is 2131362023.
         * Swapping one spelling for the other compiles fine but refers to a different item.
         */
        public static int btn_submit = 2131362062;
        public static int cbAgreement = 2131362106;
        public static int contentLayout = 2131362144;
        public static int emptyLayout = 2131362245;
        public static int etAccount = 2131362260;
        public static int etCardNo = 2131362261;
        public static int etCode = 2131362262;
        public static int etConfirmPwd = 2131362264;
        public static int etFullName = 2131362265;
        public static int etIdCard = 2131362266;
        public static int etInviterCode = 2131362268;
        public static int etName = 2131362269;
        public static int etNewPwd = 2131362270;
        public static int etNickname = 2131362271;
        public static int etPassword = 2131362272;
        public static int etPhone = 2131362273;
        public static int etPhoneNumber = 2131362274;
        public static int etScanCardNo = 2131362275;
        public static int etWorkId = 2131362276;
        public static int et_search = 2131362279;
        public static int fragmentContainer = 2131362372;
        public static int icApplyImg = 2131362409;
        public static int iconRight = 2131362415;
        public static int idCardImage = 2131362419;
        public static int idCardImageBack = 2131362420;
        public static int identityDesc = 2131362422;
        public static int imgIdCardAdd = 2131362445;
        public static int imgIdCardAddBack = 2131362446;
        public static int incomeDescNum = 2131362462;
        public static int incomeDescTag = 2131362463;
        public static int incomeDetailLayout = 2131362464;
        public static int incomeItemLayout = 2131362465;
        public static int incomeReal = 2131362469;
        public static int incomeSelectIcon = 2131362470;
        public static int incomeSelectItem = 2131362471;
        public static int incomeSelectText = 2131362472;
        public static int incomeTotal = 2131362473;
        public static int isvCover = 2131362485;
        public static int isvCoverBack = 2131362486;
        public static int itemView = 2131362494;
        public static int ivAddIcon = 2131362496;
        public static int ivArrow = 2131362498;
        public static int ivAvatar = 2131362499;
        public static int ivBack = 2131362500;
        public static int ivBandStatus = 2131362501;
        public static int ivBankCard = 2131362502;
        public static int ivBankIcon = 2131362503;
        public static int ivBankLogo = 2131362504;
        public static int ivIcon = 2131362525;
        public static int ivJinBiTag = 2131362531;
        public static int ivLogo = 2131362537;
        public static int ivMsgIcon = 2131362539;
        public static int ivNotifyIcon = 2131362542;
        public static int ivPwdVisible = 2131362546;
        public static int ivReadAll = 2131362547;
        public static int ivRoleLogo = 2131362553;
        public static int ivRuleTag = 2131362554;
        public static int ivScanCard = 2131362555;
        public static int ivSelectRole = 2131362556;
        public static int ivStatus = 2131362560;
        public static int ivStatusIcon = 2131362561;
        public static int ivStatusImage = 2131362562;
        public static int ivSuccessBankLogo = 2131362564;
        public static int ivWechat = 2131362569;
        public static int leftBtn = 2131362647;
        public static int llAboutUs = 2131362673;
        public static int llAccountInput = 2131362674;
        public static int llAccountLayout = 2131362675;
        public static int llAccountSafe = 2131362676;
        public static int llAddBankLayout = 2131362677;
        public static int llAddCard = 2131362678;
        public static int llAgentLayout = 2131362680;
        public static int llAgreement = 2131362681;
        public static int llAllIncomeLayout = 2131362682;
        public static int llAvatar = 2131362683;
        public static int llBoundCard = 2131362684;
        public static int llCardContent = 2131362685;
        public static int llCodeInput = 2131362688;
        public static int llCollectionAccount = 2131362691;
        public static int llCommunityLayout = 2131362693;
        public static int llContent = 2131362694;
        public static int llCreatorLayout = 2131362697;
        public static int llCurrentIncome = 2131362699;
        public static int llGender = 2131362711;
        public static int llIdentity = 2131362712;
        public static int llIdentityLayout = 2131362713;
        public static int llIdentitySucc = 2131362714;
        public static int llInviterInput = 2131362715;
        public static int llInviterLayout = 2131362716;
        public static int llMobile = 2131362719;
        public static int llMonthSelector = 2131362720;
        public static int llMsgLayout = 2131362721;
        public static int llNickname = 2131362725;
        public static int llOcrResult = 2131362727;
        public static int llOtherLogin = 2131362729;
        public static int llPayAccount = 2131362731;
        public static int llPhoneInput = 2131362732;
        public static int llPrivacy = 2131362735;
        public static int llPsd = 2131362736;
        public static int llPwdInput = 2131362738;
        public static int llRecordsContent = 2131362740;
        public static int llRecordsList = 2131362741;
        public static int llRulesList = 2131362744;
        public static int llServer = 2131362746;
        public static int llSettTipLayout = 2131362747;
        public static int llSettlementInfo = 2131362748;
        public static int llSettlementRecords = 2131362749;
        public static int llSharedInfoLayout = 2131362750;
        public static int llStatusInfoLayout = 2131362752;
        public static int llThirdLogin = 2131362760;
        public static int llTips = 2131362763;
        public static int llTitleLayout = 2131362764;
        public static int llTop = 2131362765;
        public static int llTopLayout = 2131362766;
        public static int llUnRegister = 2131362768;
        public static int llUnRegisterLayout = 2131362769;
        public static int llVersion = 2131362771;
        public static int llVersionLayout = 2131362772;
        public static int llWechat = 2131362774;
        public static int llWorkId = 2131362775;
        public static int llWorkIdInput = 2131362776;
        public static int ll_failure_reason = 2131362780;
        public static int ll_failure_tip = 2131362781;
        public static int moneyIncome = 2131362874;
        public static int payDetailLayout = 2131363048;
        public static int pointIncome = 2131363080;
        public static int pointIncomeListLayout = 2131363081;
        public static int pointSelectIcon = 2131363082;
        public static int pointSelectItem = 2131363083;
        public static int pointSelectText = 2131363084;
        public static int recyclerView = 2131363135;
        public static int refreshLayout = 2131363138;
        public static int rightBtn = 2131363150;
        public static int rlIdCardFountLayout = 2131363154;
        public static int rlIdCardLayout = 2131363155;
        public static int rlIncomeList = 2131363156;
        public static int rlInviterUser = 2131363157;
        public static int rlLayout = 2131363158;
        public static int rlMsgSys = 2131363160;
        public static int rlStatusLayout = 2131363165;
        public static int rlTitleLayout = 2131363176;
        public static int rlTuiG = 2131363178;
        public static int rolesLayout = 2131363182;
        public static int ruleDesc = 2131363193;
        public static int rvCommissionDetail = 2131363195;
        public static int rvMessageList = 2131363200;
        public static int rv_income_detail = 2131363213;
        public static int rv_order_detail = 2131363218;
        public static int rv_settlement_record = 2131363222;
        public static int scanResultText = 2131363236;
        public static int serviceFee = 2131363271;
        public static int serviceFeeTag = 2131363272;
        public static int settlementTips = 2131363273;
        public static int settlementType = 2131363274;
        public static int showInComeArrow = 2131363285;
        public static int showIncomeDetailBtn = 2131363286;
        public static int showIncomeText = 2131363287;
        /**
         * step1 and step2 hold consecutive values, 2131363342 and 2131363343, because no other
         * name sorts between them in this holder.
         */
        public static int step1 = 2131363342;
        public static int step2 = 2131363343;
        public static int swipeActionContainer = 2131363360;
        public static int swipeRefreshLayout = 2131363363;
        public static int tabLayout = 2131363367;
        public static int thirdPartyLogin = 2131363440;
        public static int titleView = 2131363451;
        public static int topLayout = 2131363463;
        public static int topTipsLayout = 2131363465;
        public static int tvAccountLogin = 2131363485;
        public static int tvAddBankCard = 2131363486;
        public static int tvAgreement = 2131363489;
        public static int tvAllIncome = 2131363490;
        public static int tvAmount = 2131363491;
        public static int tvAuthService = 2131363493;
        public static int tvBack = 2131363496;
        public static int tvBankAddText = 2131363498;
        public static int tvBankName = 2131363499;
        public static int tvBankNameNum = 2131363500;
        public static int tvCardNo = 2131363505;
        public static int tvChangeBtn = 2131363508;
        public static int tvCurrentIncome = 2131363529;
        public static int tvDefault = 2131363532;
        public static int tvDefaultTag = 2131363533;
        public static int tvDesc = 2131363538;
        public static int tvErrorTips = 2131363547;
        public static int tvException = 2131363550;
        public static int tvForgotPwd = 2131363554;
        public static int tvGender = 2131363556;
        public static int tvGroupTitle = 2131363560;
        public static int tvIdCard = 2131363562;
        public static int tvIdCardBack = 2131363563;
        public static int tvIdentityStatus = 2131363564;
        public static int tvInviter = 2131363573;
        public static int tvInviterName = 2131363574;
        public static int tvInviterPhone = 2131363575;
        public static int tvLoginTips = 2131363585;
        public static int tvMessageSubTitle = 2131363589;
        public static int tvMessageTime = 2131363590;
        public static int tvMessageTitle = 2131363591;
        public static int tvMonthSelector = 2131363596;
        public static int tvMsgNum = 2131363598;
        public static int tvMsgSubTitle = 2131363599;
        public static int tvMsgTime = 2131363600;
        public static int tvMsgTitle = 2131363601;
        public static int tvNickname = 2131363604;
        public static int tvNoCardTip = 2131363605;
        public static int tvNoRecordDesc = 2131363606;
        public static int tvNotifyTips = 2131363609;
        public static int tvOrderAmount = 2131363616;
        public static int tvOrderAmountTag = 2131363617;
        public static int tvOrderNumTag = 2131363618;
        public static int tvOrderPointsTag = 2131363620;
        public static int tvOrderTimeTag = 2131363621;
        public static int tvOtherLoginTitle = 2131363622;
        public static int tvPayAccountStatus = 2131363624;
        public static int tvPhone = 2131363625;
        public static int tvPreTaxTag = 2131363630;
        public static int tvProceedsAmount = 2131363631;
        public static int tvProceedsSource = 2131363632;
        public static int tvPwdTip = 2131363642;
        public static int tvRegister = 2131363644;
        public static int tvRegisterAction = 2131363645;
        public static int tvRegisterLogin = 2131363646;
        public static int tvRegisterTips = 2131363647;
        public static int tvRuleTitle = 2131363659;
        public static int tvSearch = 2131363661;
        public static int tvSelectTime = 2131363662;
        public static int tvSettAmountDesc = 2131363664;
        public static int tvSettNotTips = 2131363665;
        public static int tvSettStatus = 2131363666;
        public static int tvSettTime = 2131363667;
        public static int tvSettlement = 2131363668;
        public static int tvSettlementTitle = 2131363669;
        public static int tvSkip = 2131363672;
        public static int tvStatusDesc = 2131363676;
        public static int tvStatusTag = 2131363677;
        public static int tvStatusTitle = 2131363678;
        public static int tvSuccessBankName = 2131363684;
        public static int tvSuccessCardNo = 2131363685;
        public static int tvTT1 = 2131363686;
        public static int tvTT2 = 2131363687;
        public static int tvTT3 = 2131363688;
        public static int tvTaxBottomDesc = 2131363697;
        public static int tvText = 2131363698;
        /**
         * tvTime (2131363699) and tv_time further down (2131363853) are distinct entries, as are
         * tvAmount (2131363491) and tv_amount (2131363731); callers must use the exact spelling
         * they mean.
         */
        public static int tvTime = 2131363699;
        public static int tvTitle = 2131363705;
        public static int tvUserIdNumber = 2131363714;
        public static int tvUserName = 2131363716;
        public static int tvVersion = 2131363718;
        public static int tvVersionName = 2131363719;
        public static int tvViewAll = 2131363721;
        public static int tvWechat = 2131363724;
        public static int tvWorkId = 2131363725;
        public static int tv_amount = 2131363731;
        public static int tv_commission = 2131363746;
        public static int tv_commission_amount = 2131363747;
        public static int tv_commission_desc = 2131363748;
        public static int tv_count = 2131363754;
        public static int tv_date = 2131363760;
        public static int tv_failure_reason = 2131363771;
        public static int tv_generation_date = 2131363776;
        public static int tv_income = 2131363779;
        public static int tv_later = 2131363782;
        public static int tv_order_amount = 2131363801;
        public static int tv_order_count = 2131363802;
        public static int tv_order_no = 2131363803;
        public static int tv_order_time = 2131363804;
        public static int tv_payment_amount = 2131363807;
        public static int tv_payment_order_no = 2131363808;
        public static int tv_payment_status = 2131363809;
        public static int tv_payment_time = 2131363810;
        public static int tv_points = 2131363812;
        public static int tv_receiving_account = 2131363828;
        public static int tv_refund_type = 2131363830;
        public static int tv_remark = 2131363831;
        public static int tv_settlement_date = 2131363838;
        public static int tv_shop_name = 2131363840;
        public static int tv_source_from = 2131363842;
        public static int tv_status = 2131363847;
        public static int tv_status_title = 2131363848;
        public static int tv_time = 2131363853;
        public static int tv_time_range = 2131363855;
        public static int tv_type = 2131363862;
        public static int vUnreadDot = 2131363902;
        public static int viewStubBankAddSuccess = 2131363929;
        public static int viewStubScanResult = 2131363930;
        /**
         * The three step stubs are ordered by their spelled names, not by step number:
         * viewStubStepOne is 2131363931, viewStubStepThree is 2131363932 and viewStubStepTwo is
         * 2131363933. Code that picks a step by adding an offset to viewStubStepOne would reach
         * StepThree for step two, so each step should be named directly.
         */
        public static int viewStubStepOne = 2131363931;
        public static int viewStubStepThree = 2131363932;
        public static int viewStubStepTwo = 2131363933;
        /**
         * The last and largest value in this holder, 2131363955, which marks the top of the id
         * span. It is still below the lowest layout value, 2131558428.
         */
        public static int webView = 2131363955;

        /**
         * Private so the holder is never instantiated. Its static fields are initialized when the
         * id class is first actively used, independently of the outer class and of the other two
         * holders.
         */
        private id() {
        }
    }

    /**
     * Holds identifiers reached as ResourceIds.layout.name, in a span from 2131558428 to
     * 2131558908 that lies entirely above every id value, so a layout value and an id value never
     * coincide. The fields are non-final static ints like those in id, with the same consequences:
     * no switch labels, run-time reads, and reassignment seen by every later reader.
     */
    public static final class layout {
        /**
         * First and smallest layout value, 2131558428. Later entries skip numbers, for example
         * from 2131558431 for activity_agreement_sign to 2131558438 for activity_edit_nickname, so
         * a layout's value cannot be derived from its index in this list.
         */
        public static int activity_about_us_page = 2131558428;
        public static int activity_account_safe_page = 2131558429;
        public static int activity_add_bank_card = 2131558430;
        public static int activity_agreement_sign = 2131558431;
        public static int activity_edit_nickname = 2131558438;
        public static int activity_edit_profile = 2131558439;
        public static int activity_finance_center_page = 2131558443;
        public static int activity_forgot_psd = 2131558444;
        public static int activity_identity_verify = 2131558447;
        public static int activity_income_detail_page = 2131558449;
        public static int activity_login = 2131558452;
        public static int activity_message_center_page = 2131558459;
        public static int activity_message_list = 2131558460;
        public static int activity_my_inviter_page = 2131558461;
        public static int activity_order_detail_list_page = 2131558467;
        public static int activity_qualification_apply = 2131558471;
        public static int activity_receiving_account_list_page = 2131558472;
        public static int activity_setting_page = 2131558474;
        public static int activity_settlement_detail = 2131558475;
        public static int activity_settlement_income_page = 2131558476;
        public static int activity_settlement_record_list = 2131558477;
        public static int activity_settlement_sign_page = 2131558478;
        public static int activity_settlement_sign_step_page = 2131558479;
        /**
         * The values keep rising across prefix groups: the last activity_ entry,
         * activity_settlement_sign_step_page, is 2131558479, and this first fragment_ entry jumps
         * to 2131558563.
         */
        public static int fragment_account_login = 2131558563;
        public static int fragment_one_key_login = 2131558572;
        public static int fragment_register_login = 2131558577;
        public static int fragment_work_id_login = 2131558584;
        public static int item_add_bank_card = 2131558599;
        public static int item_bank_account_layout = 2131558602;
        public static int item_commission_detail = 2131558611;
        public static int item_commission_detail_empty = 2131558612;
        public static int item_income_detail = 2131558639;
        public static int item_message_group_header = 2131558651;
        public static int item_message_list_empty = 2131558652;
        public static int item_message_list_interactivity = 2131558653;
        public static int item_message_list_normal = 2131558654;
        public static int item_message_list_proceeds = 2131558655;
        public static int item_message_type_layout = 2131558656;
        public static int item_order_detail_layout = 2131558663;
        public static int item_promotion_detail = 2131558671;
        public static int item_role_select_layout = 2131558674;
        public static int item_settlement_record = 2131558675;
        public static int item_settlement_record_list = 2131558676;
        /**
         * As with the view stubs in id, these step layouts follow name order rather than step
         * order: step_one is 2131558850, step_three is 2131558851 and step_two is 2131558852.
         * Pairing a stub id with its layout by position therefore needs care, because the third
         * value in each trio belongs to step two.
         */
        public static int stub_view_bank_add_success_layout = 2131558848;
        public static int stub_view_bank_scan_result_layout = 2131558849;
        public static int stub_view_settlement_step_one_layout = 2131558850;
        public static int stub_view_settlement_step_three_layout = 2131558851;
        public static int stub_view_settlement_step_two_layout = 2131558852;
        public static int third_party_login = 2131558866;
        public static int view_swipe_action_button = 2131558900;
        /**
         * Largest layout value, 2131558908, which closes the layout span well below the single
         * string value.
         */
        public static int view_upload_image_status_layout = 2131558908;

        /**
         * Private so the layout holder is never instantiated; its fields are initialized on first
         * active use of this nested class.
         */
        private layout() {
        }
    }

    /**
     * A holder with a single entry, reached as ResourceIds.string.app_name. Its value, 2131951644,
     * is the largest in the file and lies above both other spans. It is still below
     * Integer.MAX_VALUE (2147483647) by 15532003, so it fits a signed int and stays positive, as
     * does every value here.
     */
    public static final class string {
        /**
         * Non-final like every other field here, so the number is fetched from this class each
         * time it is read, and any assignment to it is seen by every later reader.
         */
        public static int app_name = 2131951644;

        /**
         * Private so the string holder is never instantiated; only its static field is meant to be
         * read.
         */
        private string() {
        }
    }
}
