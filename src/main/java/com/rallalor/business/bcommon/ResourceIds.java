/*
 * Holds integer resource identifiers grouped into nested classes by resource kind, so code can
 * name an animation, attribute, view id, layout, mipmap, string or style by field instead of by
 * raw number. Within every nested class except styleable, the values share one high-order prefix,
 * such as 0x7f0a for the view ids. The styleable class ties back to attr: each of its int arrays
 * lists attr values, and each index constant is a position in one of those arrays. Every member is
 * static, so there is no shared instance state and no call order to keep.
 */
package com.rallalor.business.bcommon;

/**
 * Only a namespace: the nested classes keep names apart, so the same field name can appear in two
 * kinds with different values.
 */
public final class ResourceIds {

  /**
   * The private constructor keeps the holder from being instantiated, since it only carries static
   * fields.
   */
  private ResourceIds() {
  }

  /**
   * Animation resource ids, kept as a pair for a dialog's entering and leaving motion.
   */
  public static final class anim {
    /**
     * These fields are not final, so they are not compile-time constants: Java reads them at run
     * time and does not let them be used as switch case labels.
     */
    public static int dialog_enter = 0x7f01002c;

    public static int dialog_exit = 0x7f01002d;

    private anim() {
    }
  }

  /**
   * Custom attribute ids; each value here also appears in one of the styleable arrays, and a
   * change here must be matched there or index lookups will return the wrong attribute.
   */
  public static final class attr {
    public static int annulusColor = 0x7f04003e;

    public static int annulusWidth = 0x7f04003f;

    public static int barHeight = 0x7f040087;

    public static int endColor = 0x7f04020d;

    public static int gradientOrientation = 0x7f040283;

    public static int loadColor = 0x7f040369;

    /**
     * lsp_barHeight (0x7f040388) is a separate attribute from barHeight (0x7f040087); the first
     * belongs to LevelSeekProgressView's array, the second to TaskProgressBarView's.
     */
    public static int lsp_barHeight = 0x7f040388;

    public static int lsp_progressBackgroundColor = 0x7f040389;

    public static int lsp_progressColor = 0x7f04038a;

    public static int lsp_showProgressText = 0x7f04038b;

    public static int lsp_thumbColor = 0x7f04038c;

    /**
     * attr.progress and id.progress share a name but not a value (0x7f040492 against 0x7f0a0516),
     * so the nested class must always be written out.
     */
    public static int progress = 0x7f040492;

    public static int progressWidth = 0x7f040497;

    public static int startAngle = 0x7f040560;

    public static int startColor = 0x7f040561;

    private attr() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_foreground = 0x7f08025c;

    private drawable() {
    }
  }

  /**
   * View ids for lookups in inflated layouts; they live in the 0x7f0a range and never overlap the
   * attr or layout values.
   */
  public static final class id {
    public static int action_area = 0x7f0a0040;

    public static int back = 0x7f0a008a;

    public static int back_tiny = 0x7f0a008b;

    public static int bindCode = 0x7f0a009d;

    public static int bottomBtn = 0x7f0a00a3;

    public static int bottomView = 0x7f0a00a5;

    public static int bottom_progressbar = 0x7f0a00ac;

    public static int bspvBtn = 0x7f0a00bb;

    public static int btnAgree = 0x7f0a00bd;

    public static int btnContinue = 0x7f0a00c3;

    public static int btnGroup = 0x7f0a00cb;

    public static int btnLeft = 0x7f0a00d0;

    public static int btnOk = 0x7f0a00d5;

    public static int btnRight = 0x7f0a00db;

    public static int btnSave = 0x7f0a00dc;

    public static int btnSend = 0x7f0a00de;

    public static int btnSingle = 0x7f0a00e1;

    public static int btnSingleGroup = 0x7f0a00e2;

    public static int btnStartLearning = 0x7f0a00e4;

    public static int btnUpdate = 0x7f0a00e9;

    public static int btn_album = 0x7f0a00ed;

    public static int btn_back = 0x7f0a00ef;

    public static int btn_close = 0x7f0a00f2;

    public static int btn_confirm = 0x7f0a00f4;

    public static int btn_end_day_down = 0x7f0a00f5;

    public static int btn_end_day_up = 0x7f0a00f6;

    public static int btn_end_month_down = 0x7f0a00f7;

    public static int btn_end_month_up = 0x7f0a00f8;

    public static int btn_end_year_down = 0x7f0a00f9;

    public static int btn_end_year_up = 0x7f0a00fa;

    public static int btn_input_code = 0x7f0a00fb;

    public static int btn_month_down = 0x7f0a00fe;

    public static int btn_month_up = 0x7f0a00ff;

    public static int btn_reset = 0x7f0a0102;

    public static int btn_start_day_down = 0x7f0a0108;

    public static int btn_start_day_up = 0x7f0a0109;

    public static int btn_start_month_down = 0x7f0a010a;

    public static int btn_start_month_up = 0x7f0a010b;

    public static int btn_start_year_down = 0x7f0a010c;

    public static int btn_start_year_up = 0x7f0a010d;

    public static int btn_year_down = 0x7f0a010f;

    public static int btn_year_up = 0x7f0a0110;

    public static int businessDesc = 0x7f0a0111;

    public static int businessIcon = 0x7f0a0112;

    public static int businessName = 0x7f0a0113;

    public static int businessStatus = 0x7f0a0114;

    public static int contentContainer = 0x7f0a015e;

    public static int current = 0x7f0a0174;

    public static int date_picker = 0x7f0a017d;

    public static int dialogContents = 0x7f0a0194;

    public static int dialogLayout = 0x7f0a0195;

    public static int edTimeEnd = 0x7f0a01b5;

    public static int edTimeStart = 0x7f0a01b6;

    public static int errorLayout = 0x7f0a01d1;

    public static int errorText = 0x7f0a01d2;

    public static int etComment = 0x7f0a01d7;

    public static int etInputCode = 0x7f0a01db;

    public static int fragmentContainer = 0x7f0a0244;

    public static int fullscreen = 0x7f0a0249;

    public static int genderMan = 0x7f0a024c;

    public static int genderSecrecy = 0x7f0a024d;

    public static int genderWoman = 0x7f0a024e;

    public static int hole_anchor = 0x7f0a0262;

    public static int horizontal = 0x7f0a0266;

    public static int identityBusiness = 0x7f0a0275;

    public static int identityUser = 0x7f0a0277;

    public static int imgIcon = 0x7f0a028c;

    public static int inputDialogContainer = 0x7f0a02ad;

    public static int ivAppIcon = 0x7f0a02c1;

    public static int ivClose = 0x7f0a02cc;

    public static int ivPicture = 0x7f0a02f0;

    public static int ivUpdateImg = 0x7f0a0308;

    public static int iv_arrow = 0x7f0a030a;

    public static int layoutInputDialog = 0x7f0a0336;

    public static int layout_bottom = 0x7f0a033b;

    public static int layout_date_picker = 0x7f0a0340;

    public static int layout_top = 0x7f0a0351;

    public static int leftBtn = 0x7f0a0357;

    public static int llIdentityLayout = 0x7f0a0399;

    public static int loading = 0x7f0a03ed;

    public static int lock_screen = 0x7f0a03f4;

    public static int navExamination = 0x7f0a04a1;

    public static int navHome = 0x7f0a04a2;

    public static int navMine = 0x7f0a04a3;

    public static int navTraining = 0x7f0a04a4;

    public static int obtainRole = 0x7f0a04c8;

    public static int obtainTips = 0x7f0a04c9;

    public static int previewContainer = 0x7f0a0511;

    /**
     * previewContainer and preview_container are two distinct ids (0x7f0a0511 and 0x7f0a0512), so
     * picking the wrong spelling finds a different view or none.
     */
    public static int preview_container = 0x7f0a0512;

    public static int progress = 0x7f0a0516;

    public static int progressBar = 0x7f0a0517;

    public static int progressText = 0x7f0a051a;

    /**
     * progress_bar is likewise distinct from progressBar (0x7f0a0517); the two are not
     * interchangeable.
     */
    public static int progress_bar = 0x7f0a051b;

    public static int retryButton = 0x7f0a0549;

    public static int rightBtn = 0x7f0a054e;

    public static int rootLayout = 0x7f0a0570;

    public static int rv_city = 0x7f0a0589;

    public static int rv_district = 0x7f0a058a;

    public static int rv_province = 0x7f0a0595;

    public static int rv_single = 0x7f0a0597;

    public static int scanAnim = 0x7f0a059f;

    public static int shuiYinTag = 0x7f0a05d9;

    public static int small_close = 0x7f0a05e0;

    public static int start = 0x7f0a0601;

    public static int surface_container = 0x7f0a061e;

    public static int text1 = 0x7f0a0655;

    public static int thumb = 0x7f0a0671;

    public static int title = 0x7f0a0676;

    public static int title1 = 0x7f0a0677;

    public static int titleView = 0x7f0a067b;

    public static int total = 0x7f0a068e;

    public static int tvAttr = 0x7f0a06a4;

    public static int tvCancel = 0x7f0a06b0;

    public static int tvCategory = 0x7f0a06b2;

    public static int tvContent = 0x7f0a06be;

    public static int tvCourseTitle = 0x7f0a06c7;

    public static int tvDelayTime = 0x7f0a06cf;

    public static int tvDesc = 0x7f0a06d2;

    public static int tvDescription = 0x7f0a06d5;

    public static int tvDisagree = 0x7f0a06d6;

    public static int tvDuration = 0x7f0a06d7;

    public static int tvImage = 0x7f0a06ed;

    public static int tvLater = 0x7f0a06fc;

    public static int tvLevel = 0x7f0a06fd;

    public static int tvName = 0x7f0a0712;

    public static int tvPhoto = 0x7f0a072a;

    public static int tvReplyHint = 0x7f0a0740;

    public static int tvSkip = 0x7f0a0758;

    public static int tvTipsContent = 0x7f0a0778;

    public static int tvTitle = 0x7f0a0779;

    public static int tvVersion = 0x7f0a0786;

    public static int tvVideoTitle = 0x7f0a0788;

    public static int tv_end_day = 0x7f0a07b6;

    public static int tv_end_month = 0x7f0a07b7;

    public static int tv_end_time = 0x7f0a07b8;

    public static int tv_end_year = 0x7f0a07b9;

    public static int tv_month = 0x7f0a07d4;

    public static int tv_picker_title = 0x7f0a07e3;

    public static int tv_start_day = 0x7f0a0803;

    public static int tv_start_month = 0x7f0a0804;

    public static int tv_start_time = 0x7f0a0805;

    public static int tv_start_year = 0x7f0a0806;

    public static int tv_tips = 0x7f0a0810;

    public static int tv_year = 0x7f0a081a;

    public static int userDesc = 0x7f0a0839;

    public static int userIcon = 0x7f0a083a;

    public static int userName = 0x7f0a083b;

    public static int userStatus = 0x7f0a083c;

    public static int vertical = 0x7f0a0844;

    public static int videoLayout = 0x7f0a0847;

    public static int videoPlayer = 0x7f0a0848;

    public static int video_root_layout = 0x7f0a084f;

    public static int webContainer = 0x7f0a0871;

    public static int wheel_day = 0x7f0a0875;

    public static int wheel_month = 0x7f0a0876;

    public static int wheel_year = 0x7f0a0877;

    private id() {
    }
  }

  /**
   * Layout ids that can be passed to inflation or setContentView; the names match layout resources
   * one to one.
   */
  public static final class layout {
    public static int activity_doc_preview = 0x7f0d0024;

    public static int activity_fragment_container = 0x7f0d002d;

    public static int activity_rich_text_detail = 0x7f0d0049;

    public static int activity_video_detail = 0x7f0d005a;

    public static int common_bottom_nav_view = 0x7f0d0063;

    public static int dialog_app_update = 0x7f0d0077;

    public static int dialog_com_date_picker = 0x7f0d0078;

    public static int dialog_com_year_mouth_day_picker = 0x7f0d0079;

    public static int dialog_comment_input = 0x7f0d007a;

    public static int dialog_date_range_picker = 0x7f0d007b;

    public static int dialog_draft_delete = 0x7f0d007c;

    public static int dialog_gender_select = 0x7f0d007e;

    public static int dialog_identity_tips = 0x7f0d007f;

    public static int dialog_image_ticker_layout = 0x7f0d0080;

    public static int dialog_login_agreement = 0x7f0d0082;

    public static int dialog_login_identity_chosse_layout = 0x7f0d0083;

    public static int dialog_month_picker = 0x7f0d0087;

    public static int dialog_note_delete = 0x7f0d0088;

    public static int dialog_obtain_identity = 0x7f0d008a;

    public static int dialog_pic_delete = 0x7f0d008b;

    public static int dialog_scan_page_layout = 0x7f0d008e;

    public static int dialog_simple_common = 0x7f0d008f;

    public static int dialog_talent_agent_bind_confirm_dialog = 0x7f0d0090;

    public static int dialog_talent_agent_bind_input_dialog = 0x7f0d0091;

    public static int dialog_talent_agent_desc = 0x7f0d0092;

    public static int dialog_talent_agent_level_update = 0x7f0d0093;

    public static int dialog_talent_desc = 0x7f0d0094;

    public static int dialog_talent_level_update = 0x7f0d0095;

    public static int dialog_time_range_picker = 0x7f0d0097;

    public static int fragment_web_view = 0x7f0d00b6;

    public static int guide_action_area = 0x7f0d00ba;

    public static int guide_step_exam = 0x7f0d00bb;

    public static int guide_step_home = 0x7f0d00bc;

    public static int guide_step_mine = 0x7f0d00bd;

    public static int guide_step_study = 0x7f0d00be;

    public static int item_bottom_nav = 0x7f0d00cc;

    public static int layout_video_normal_with_watermark = 0x7f0d0143;

    public static int view_address_picker = 0x7f0d01e6;

    public static int view_bottom_study_progress = 0x7f0d01e7;

    public static int view_global_bottom_button = 0x7f0d01e9;

    public static int view_item_talent_desc = 0x7f0d01eb;

    public static int view_single_picker = 0x7f0d01ef;

    private layout() {
    }
  }

  /**
   * Launcher icon ids, a square and a round variant side by side.
   */
  public static final class mipmap {
    public static int ic_launcher = 0x7f100007;

    public static int ic_launcher_round = 0x7f100008;

    private mipmap() {
    }
  }

  /**
   * String ids for the scan page's title, album button and manual-code entry text.
   */
  public static final class string {
    public static int common_scan_album = 0x7f130074;

    public static int common_scan_input_code = 0x7f130075;

    public static int common_scan_title = 0x7f130076;

    private string() {
    }
  }

  /**
   * Style ids used for dialog themes and window animations.
   */
  public static final class style {
    public static int DialogAnimation = 0x7f14012b;

    public static int Dialog_FullScreen_Transparent = 0x7f140131;

    public static int TransparentDialog = 0x7f140396;

    private style() {
    }
  }

  /**
   * Styleable data for custom views: each int array lists attr ids in ascending order, and each
   * Name_attr constant is an index into the matching array, so a view reads its styled attributes
   * by passing the array and then asking for values by these indexes.
   */
  public static final class styleable {
    /**
     * Worked example: GradientTextView_endColor is 0, and GradientTextView[0] is 0x7f04020d, the
     * value of attr.endColor; gradientOrientation (1) maps to 0x7f040283 and startColor (2) to
     * 0x7f040561.
     */
    public static int GradientTextView_endColor = 0;

    public static int GradientTextView_gradientOrientation = 1;

    public static int GradientTextView_startColor = 2;

    /**
     * Indexes 0 to 4 follow LevelSeekProgressView's array, so lsp_thumbColor (4) reads 0x7f04038c,
     * the value of attr.lsp_thumbColor.
     */
    public static int LevelSeekProgressView_lsp_barHeight = 0;

    public static int LevelSeekProgressView_lsp_progressBackgroundColor = 1;

    public static int LevelSeekProgressView_lsp_progressColor = 2;

    public static int LevelSeekProgressView_lsp_showProgressText = 3;

    public static int LevelSeekProgressView_lsp_thumbColor = 4;

    /**
     * ProgressBarView_progress is 3, and ProgressBarView[3] is 0x7f040492, which is attr.progress,
     * not id.progress.
     */
    public static int ProgressBarView_annulusColor = 0;

    public static int ProgressBarView_annulusWidth = 1;

    public static int ProgressBarView_loadColor = 2;

    public static int ProgressBarView_progress = 3;

    public static int ProgressBarView_progressWidth = 4;

    public static int ProgressBarView_startAngle = 5;

    /**
     * TaskProgressBarView holds a single attribute, so its only index is 0, pointing at
     * attr.barHeight.
     */
    public static int TaskProgressBarView_barHeight = 0;

    /**
     * The order inside each array fixes the meaning of the index constants above; reordering an
     * array without renumbering its indexes makes lookups read the wrong attribute.
     */
    public static int[] GradientTextView = new int[] {
      0x7f04020d, 0x7f040283, 0x7f040561
    };

    public static int[] LevelSeekProgressView = new int[] {
      0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c
    };

    public static int[] ProgressBarView = new int[] {
      0x7f04003e, 0x7f04003f, 0x7f040369, 0x7f040492, 0x7f040497, 0x7f040560
    };

    public static int[] TaskProgressBarView = new int[] {
      0x7f040087
    };

    /**
     * Private constructor, as in the other nested classes, so styleable is never instantiated.
     */
    private styleable() {
    }
  }
}
