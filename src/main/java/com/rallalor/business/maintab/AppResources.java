/*
 * Holds the integer resource identifiers the main tab code reads, grouped into nested classes by
 * resource kind: colors, view ids, layouts and one string. Each nested class sets its fields once,
 * when it is first initialized, and callers read them as AppResources.id.banner and the like. The
 * fields are public static but not final, so any code may assign new values and every later reader
 * sees them. Keeping the numbers in step with the resources packaged in the app is up to whoever
 * edits this file.
 */
package com.rallalor.business.maintab;

public final class AppResources {
   /**
    * Private so no instances are made from outside; the class only serves as a namespace.
    */
   private AppResources() {
   }

   /**
    * Color resource identifiers. Unlike the other groups, the fields are declared without
    * initializers and are filled by the static block below.
    */
   public static final class color {
      public static int black;
      public static int colorAccent;
      public static int colorPrimary;
      public static int colorPrimaryDark;
      public static int purple_200;
      public static int purple_500;
      public static int purple_700;
      public static int teal_200;
      public static int teal_700;
      public static int white;

      static {
         // The static block runs once, in declaration order, when color is first initialized, so
         // callers outside the class see these assigned values rather than the default zero.
         black = 2131099683;
         colorAccent = 2131099732;
         colorPrimary = 2131099733;
         colorPrimaryDark = 2131099734;
         purple_200 = 2131100675;
         purple_500 = 2131100676;
         purple_700 = 2131100677;
         teal_200 = 2131100697;
         teal_700 = 2131100698;
         // To add a color, declare a field above and assign it in this block, or the field stays
         // zero.
         white = 2131100734;
      }

      /**
       * Private, as in each nested group, so the holder cannot be instantiated from outside.
       */
      private color() {
      }
   }

   /**
    * View identifiers, each set by its own initializer. The listed values all differ, so keep new
    * entries distinct, since two names sharing a number would resolve to the same view.
    */
   public static final class id {
      /**
       * These initializers run in textual order at class initialization, so the first read of any
       * field in id assigns every field in the group.
       */
      public static int banner = 2131361935;
      public static int bgLayout = 2131361947;
      public static int btnLogout = 2131362002;
      public static int btn_skip = 2131362055;
      public static int courseDesc = 2131362156;
      public static int courseTitle = 2131362159;
      public static int crmId = 2131362161;
      public static int crmName = 2131362162;
      public static int crmPhoneNum = 2131362163;
      public static int divider = 2131362208;
      public static int emptyIc = 2131362244;
      public static int flCourse = 2131362356;
      public static int flShop = 2131362360;
      public static int flStudy = 2131362361;
      public static int flUnlock = 2131362362;
      public static int imgMsg = 2131362447;
      public static int imgUnlock = 2131362448;
      public static int included_bg = 2131362461;
      public static int itemView = 2131362494;
      public static int ivArrow = 2131362498;
      public static int ivAvatar = 2131362499;
      public static int ivCourseCover = 2131362512;
      public static int ivIcon = 2131362525;
      public static int ivRoleLogo = 2131362553;
      public static int ivSubjectImage = 2131362563;
      public static int iv_banner = 2131362572;
      public static int iv_splash = 2131362590;
      public static int llAccountLayout = 2131362675;
      public static int llAgentCenter = 2131362679;
      public static int llCenterLayout = 2131362686;
      public static int llClueCenter = 2131362687;
      public static int llColeLayout = 2131362689;
      public static int llExam = 2131362708;
      public static int llExperience = 2131362709;
      public static int llNickLayout = 2131362724;
      public static int llPoint = 2131362733;
      public static int llRoleList = 2131362743;
      public static int llStudyLayout = 2131362754;
      public static int llStudyed = 2131362755;
      public static int llStudying = 2131362756;
      public static int llTab = 2131362757;
      public static int llTalentCenter = 2131362759;
      public static int llVersion = 2131362771;
      public static int llVoucher = 2131362773;
      public static int menuIdentity = 2131362837;
      public static int menuLayout = 2131362838;
      public static int menuMsg = 2131362839;
      public static int menuService = 2131362840;
      public static int menuSetting = 2131362841;
      public static int msgRedDot = 2131362944;
      public static int publishDesc = 2131363120;
      public static int publishTitle = 2131363121;
      public static int refresh_layout = 2131363139;
      public static int rightBtn = 2131363150;
      public static int rlMsg = 2131363159;
      public static int rlPublish = 2131363162;
      public static int rlTaskList = 2131363175;
      public static int rlTopLayout = 2131363177;
      public static int rlUInfo = 2131363179;
      public static int rlUnlock = 2131363180;
      public static int rvExamList = 2131363198;
      public static int rvMine = 2131363201;
      public static int rvStudyList = 2131363203;
      public static int rvSubject = 2131363204;
      public static int rvTaskList = 2131363205;
      public static int rv_banner = 2131363206;
      public static int scanLayout = 2131363235;
      public static int shopDesc = 2131363278;
      public static int shopTitle = 2131363279;
      public static int studyDesc = 2131363348;
      public static int studyName = 2131363349;
      public static int studyProgressBar = 2131363350;
      public static int studyTitle = 2131363351;
      public static int textView = 2131363425;
      public static int titleView = 2131363451;
      public static int tvAgent = 2131363487;
      public static int tvAgentCenter = 2131363488;
      public static int tvCompleted = 2131363517;
      public static int tvCourseTag = 2131363526;
      public static int tvCourseTitle = 2131363527;
      public static int tvDaRenCenter = 2131363530;
      public static int tvDesc = 2131363538;
      public static int tvExam = 2131363548;
      public static int tvExperience = 2131363551;
      public static int tvHome = 2131363561;
      public static int tvName = 2131363602;
      public static int tvNickname = 2131363604;
      public static int tvNoteCenter = 2131363607;
      public static int tvOngoing = 2131363610;
      public static int tvOperation = 2131363611;
      public static int tvPoint = 2131363627;
      public static int tvPromoter = 2131363638;
      public static int tvProvider = 2131363640;
      public static int tvSelection = 2131363663;
      public static int tvStudyed = 2131363680;
      public static int tvStudying = 2131363681;
      public static int tvSubjectTitle = 2131363682;
      public static int tvText = 2131363698;
      public static int tvTitle = 2131363705;
      public static int tvUnlock = 2131363712;
      public static int tvVersion = 2131363718;
      public static int tvVoucher = 2131363723;
      public static int tvXianSuoCenter = 2131363727;
      public static int tv_footer = 2131363775;
      public static int tv_title = 2131363857;
      public static int unLoginBtn = 2131363886;
      public static int viewPager = 2131363925;

      /**
       * Private so this group cannot be instantiated.
       */
      private id() {
      }
   }

   /**
    * Layout resource identifiers, set the same way as the view ids. Each value refers to a whole
    * layout rather than to a single view.
    */
   public static final class layout {
      public static int activity_crm_setting_page = 2131558435;
      public static int crm_user_fragment = 2131558500;
      public static int examination_fragment = 2131558552;
      public static int fragment_plaza_center_page = 2131558573;
      public static int fragment_splash = 2131558578;
      public static int fragment_work_center_page = 2131558583;
      public static int home_fragment = 2131558591;
      public static int item_banner = 2131558603;
      public static int item_discover_banner = 2131558622;
      public static int item_discover_business = 2131558623;
      public static int item_discover_study = 2131558624;
      public static int item_discover_subject = 2131558625;
      public static int item_divider = 2131558626;
      public static int item_exam_center_view = 2131558628;
      public static int item_footer = 2131558630;
      public static int item_label_item = 2131558642;
      public static int item_loading = 2131558644;
      public static int item_mine_menu = 2131558657;
      public static int item_study_center_empty = 2131558679;
      public static int item_study_center_role = 2131558680;
      public static int item_study_course = 2131558681;
      public static int item_subject_item = 2131558684;
      public static int item_user_info = 2131558690;
      public static int mine_fragment = 2131558752;
      public static int mine_fragment_copy = 2131558753;
      public static int sub_fragment_clue = 2131558857;
      public static int sub_fragment_discover = 2131558858;
      public static int sub_fragment_master = 2131558859;
      public static int sub_fragment_note_plaza_page = 2131558860;
      public static int sub_fragment_operation_page = 2131558861;
      public static int sub_fragment_selection_page = 2131558862;
      public static int training_fragment = 2131558868;

      /**
       * Private so this group cannot be instantiated.
       */
      private layout() {
      }
   }

   /**
    * String resources; this group holds a single entry.
    */
   public static final class string {
      /**
       * The app name as an int key. The text itself has to be fetched through the platform's
       * resource lookup.
       */
      public static int app_name = 2131951644;

      private string() {
      }
   }
}
