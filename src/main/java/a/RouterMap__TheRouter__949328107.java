package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/statistics module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__949328107 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        RouteMap.addRouteItem(new RouteItem("rallalor://business/statistics/points", "com.rallalor.business.statistics.points.ui.PromotionPointsActivity", "推广积分"));
        RouteMap.addRouteItem(new RouteItem("demoapp://business/statistics/note/detail", "com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity", "笔记数据"));
    }

    public RouterMap__TheRouter__949328107() {
    }
}
