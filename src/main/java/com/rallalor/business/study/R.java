package com.rallalor.business.study;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f060055;
        public static int color_ff3d4966 = 0x7f06004f;
        public static int color_ff45b77a = 0x7f060050;
        public static int egovTextColorPrimary = 0x7f060094;
        public static int sw_color_gray_f7 = 0x7f060280;
        public static int white = 0x7f06043e;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_sheet_number_answered = 0x7f0800f1;
        public static int bg_sheet_number_unanswered = 0x7f0800f2;
        public static int default_cover_img = 0x7f080115;
        public static int default_ic = 0x7f080116;
        public static int dra_result_ri_bg = 0x7f08011d;
        public static int dra_result_ri_ch = 0x7f08011e;
        public static int dra_result_ri_w = 0x7f08011f;
        public static int ic_bg_default = 0x7f080178;
        public static int ic_option_correct_bg = 0x7f080195;
        public static int ic_option_normal_bg = 0x7f080196;
        public static int ic_option_wrong = 0x7f080197;
        public static int ic_option_wrong_bg = 0x7f080198;
        public static int ic_teaching_document_placeholder = 0x7f0801ab;
        public static int icon_study_task_result_expired = 0x7f0801b5;
        public static int icon_study_task_result_fail = 0x7f0801b6;
        public static int icon_study_task_result_success = 0x7f0801b7;
        public static int image_task_placeholder = 0x7f0801bb;
        public static int shape_ff45b77a_r40 = 0x7f0804d4;
        public static int shape_ffff8d15_r40 = 0x7f080508;
        public static int sw_default_img_holder = 0x7f080293;
    }

    public static final class id {
        private id() {}

        public static int bottomBtn = 0x7f0a00a3;
        public static int btnAction = 0x7f0a00bc;
        public static int btnGoExam = 0x7f0a00ca;
        public static int btnStart = 0x7f0a00e3;
        public static int btnSubmitSheet = 0x7f0a00e8;
        public static int cardAnswerSheet = 0x7f0a0123;
        public static int cardExamInfo = 0x7f0a0127;
        public static int cardScore = 0x7f0a0128;
        public static int courseLayout = 0x7f0a016d;
        public static int courseListLayout = 0x7f0a016e;
        public static int examCountDown = 0x7f0a01e9;
        public static int examGiveUp = 0x7f0a01ea;
        public static int giveUpStudy = 0x7f0a0251;
        public static int gridSheet = 0x7f0a0257;
        public static int icCover = 0x7f0a026a;
        public static int imageBack = 0x7f0a027c;
        public static int imageClock = 0x7f0a027d;
        public static int included_bg = 0x7f0a029d;
        public static int indicator = 0x7f0a02ab;
        public static int ivArrow = 0x7f0a02c2;
        public static int ivCourseImg = 0x7f0a02d1;
        public static int ivCover = 0x7f0a02d2;
        public static int ivExam = 0x7f0a02d9;
        public static int ivResultIcon = 0x7f0a02f5;
        public static int layoutOptions = 0x7f0a0337;
        public static int layout_question_options = 0x7f0a034a;
        public static int llCourseBaseInfo = 0x7f0a0388;
        public static int llStudyCenterLayout = 0x7f0a03c1;
        public static int nestedScrollView = 0x7f0a04ac;
        public static int progressBar = 0x7f0a0517;
        public static int progressLayout = 0x7f0a0518;
        public static int progressModule = 0x7f0a0519;
        public static int resultLayout = 0x7f0a0548;
        public static int rlResultLayout = 0x7f0a055b;
        public static int rlStatusDelay = 0x7f0a055c;
        public static int rlStudyInfoLayout = 0x7f0a055e;
        public static int rlStudyPro = 0x7f0a055f;
        public static int rlStudyReminder = 0x7f0a0560;
        public static int rlStudyStatus = 0x7f0a0561;
        public static int rlTaskList = 0x7f0a0567;
        public static int root = 0x7f0a056f;
        public static int rvCategoryTab = 0x7f0a057a;
        public static int rvCourseList = 0x7f0a057c;
        public static int rvKnowledgeList = 0x7f0a057f;
        public static int rvTaskList = 0x7f0a0585;
        public static int scrollTips = 0x7f0a05ae;
        public static int studyProgressBar = 0x7f0a0616;
        public static int submitTime = 0x7f0a0619;
        public static int swipeRefresh = 0x7f0a0622;
        public static int swipeRefreshLayout = 0x7f0a0623;
        public static int tagLayout = 0x7f0a062c;
        public static int taskListModule = 0x7f0a0650;
        public static int taskProgressBar = 0x7f0a0653;
        public static int titleLeftLayout = 0x7f0a0679;
        public static int titleView = 0x7f0a067b;
        public static int title_view = 0x7f0a067f;
        public static int tvAttr = 0x7f0a06a4;
        public static int tvBack = 0x7f0a06a8;
        public static int tvCategory = 0x7f0a06b2;
        public static int tvCategoryName = 0x7f0a06b3;
        public static int tvCorrectQ = 0x7f0a06c1;
        public static int tvCountdown = 0x7f0a06c4;
        public static int tvCourseDetailDesc = 0x7f0a06c5;
        public static int tvCourseTitle = 0x7f0a06c7;
        public static int tvDelayDesc = 0x7f0a06ce;
        public static int tvDelayTime = 0x7f0a06cf;
        public static int tvDesc = 0x7f0a06d2;
        public static int tvDescContent = 0x7f0a06d3;
        public static int tvDescTitle = 0x7f0a06d4;
        public static int tvDuration = 0x7f0a06d7;
        public static int tvDurationTitle = 0x7f0a06d8;
        public static int tvExamSubtitle = 0x7f0a06dd;
        public static int tvKnowledgeDesc = 0x7f0a06f9;
        public static int tvKnowledgeName = 0x7f0a06fa;
        public static int tvMode = 0x7f0a0708;
        public static int tvOptionChar = 0x7f0a071c;
        public static int tvOptionFalse = 0x7f0a071d;
        public static int tvOptionText = 0x7f0a071e;
        public static int tvOptionTrue = 0x7f0a071f;
        public static int tvPaperName = 0x7f0a0727;
        public static int tvResultText = 0x7f0a0748;
        public static int tvResultTitle = 0x7f0a0749;
        public static int tvScoreTotal = 0x7f0a074c;
        public static int tvSheetNum = 0x7f0a0756;
        public static int tvSheetTitle = 0x7f0a0757;
        public static int tvStatus = 0x7f0a075b;
        public static int tvSubmitTime = 0x7f0a0763;
        public static int tvTag1 = 0x7f0a076b;
        public static int tvTag2 = 0x7f0a076c;
        public static int tvTag3 = 0x7f0a076d;
        public static int tvTarget = 0x7f0a076e;
        public static int tvTaskName = 0x7f0a076f;
        public static int tvTaskStatus = 0x7f0a0770;
        public static int tvTime = 0x7f0a0773;
        public static int tvTip = 0x7f0a0776;
        public static int tvTitle = 0x7f0a0779;
        public static int tvTotalQ = 0x7f0a077c;
        public static int tvTotalText = 0x7f0a077d;
        public static int tvType = 0x7f0a077f;
        public static int tvUserLevel = 0x7f0a0783;
        public static int tvWrongQ = 0x7f0a078e;
        public static int tv_analysis_content = 0x7f0a0794;
        public static int tv_analysis_title = 0x7f0a0795;
        public static int tv_correct_answer = 0x7f0a07a9;
        public static int tv_question_progress = 0x7f0a07ed;
        public static int tv_question_title = 0x7f0a07ee;
        public static int tv_question_type = 0x7f0a07ef;
        public static int viewSelected = 0x7f0a0858;
        public static int view_pager_questions = 0x7f0a0862;
    }

    public static final class layout {
        private layout() {}

        public static int activity_course_classification = 0x7f0d0020;
        public static int activity_course_detail = 0x7f0d0021;
        public static int activity_course_list = 0x7f0d0022;
        public static int activity_exam = 0x7f0d0028;
        public static int activity_exam_result = 0x7f0d0029;
        public static int activity_exam_start = 0x7f0d002a;
        public static int activity_study_center = 0x7f0d0051;
        public static int activity_study_task_detail = 0x7f0d0052;
        public static int fragment_answer_sheet = 0x7f0d00a5;
        public static int fragment_question = 0x7f0d00af;
        public static int fragment_question_analysis = 0x7f0d00b0;
        public static int include_study_bg_layout = 0x7f0d00c4;
        public static int item_course_category_tab = 0x7f0d00d5;
        public static int item_course_category_tab_vv = 0x7f0d00d6;
        public static int item_course_list = 0x7f0d00d7;
        public static int item_course_list_vv = 0x7f0d00d8;
        public static int item_detail_task_list = 0x7f0d00db;
        public static int item_exam_option = 0x7f0d00e5;
        public static int item_knowledge = 0x7f0d00f1;
        public static int item_sheet_number = 0x7f0d0115;
        public static int item_study_task_progress = 0x7f0d011a;
        public static int item_task_bottom = 0x7f0d011d;
        public static int item_task_list = 0x7f0d011e;
        public static int item_task_progress = 0x7f0d011f;
        public static int view_detail_task_status = 0x7f0d01e8;
        public static int view_judge_choice = 0x7f0d01ec;
        public static int view_multi_choice = 0x7f0d01ed;
        public static int view_single_choice = 0x7f0d01ee;
        public static int view_study_knowledge = 0x7f0d01f0;
        public static int view_study_progress = 0x7f0d01f1;
        public static int view_study_reminder = 0x7f0d01f2;
        public static int view_study_task = 0x7f0d01f3;
    }

    public static final class string {
        private string() {}

        public static int course_category_name = 0x7f13007a;
        public static int course_item_title = 0x7f13007b;
    }
}
