/*
 * Adds the study module's 10 routes, which cover course and exam screens, to TheRouter's RouteMap
 * in the order listed when initDefaultRouteMap() calls addRoute(). An exception in one entry skips
 * only the rest of this table.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/study module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__82581019 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        // The document and video course screens sit in training.course.ui, but their URLs use
        // doc/task and video/task rather than a training/ path.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/doc/task/detail", "com.rallalor.business.study.training.course.ui.DocCourseDetailActivity", "文档课件"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/video/task/detail", "com.rallalor.business.study.training.course.ui.VideoCourseDetailActivity", "视频课件"));
        // The exam, result and analysis routes all end in /page, and all of them open activities
        // in the study.exam package.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/exam/page", "com.rallalor.business.study.exam.ExamActivity", "考试"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/exam/result/page", "com.rallalor.business.study.exam.ExamResultActivity", "考试结果"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/exam/analysis/page", "com.rallalor.business.study.exam.AnalysisActivity", "答案解析"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/study/center", "com.rallalor.business.study.training.study.ui.StudyCenterActivity", "学习任务"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/study/detail", "com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity", "学习任务详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/training/classification", "com.rallalor.business.study.training.course.ui.CourseClassificationActivity", "课程分类"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/training/list", "com.rallalor.business.study.training.course.ui.CourseListActivity", "课程列表"));
        // training/detail opens the general course detail screen, while document and video courses
        // use their own routes above.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/training/detail", "com.rallalor.business.study.training.course.ui.CourseDetailActivity", "课程详情"));
    }

    public RouterMap__TheRouter__82581019() {
    }
}
