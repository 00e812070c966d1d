package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/bcommon module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__1319398024 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        RouteMap.addRouteItem(new RouteItem("rallalor://business/act/fragment/training", "com.rallalor.business.bcommon.act.FragmentContainerActivity", "学习中心"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/act/fragment/exam", "com.rallalor.business.bcommon.act.FragmentContainerActivity", "考试中心"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/talent/agent/center", "com.rallalor.business.bcommon.act.FragmentContainerActivity", "经纪人工作台"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/publish/center", "com.rallalor.business.bcommon.act.FragmentContainerActivity", "达人中心"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/richtext/detail", "com.rallalor.business.bcommon.widget.richtext.ui.RichTextDetailActivity", "富文本详情"));
    }

    public RouterMap__TheRouter__1319398024() {
    }
}
