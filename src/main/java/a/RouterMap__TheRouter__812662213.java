/*
 * Adds the cmpublish module's 14 routes to TheRouter's RouteMap in the order listed when
 * initDefaultRouteMap() calls addRoute(). An exception from one entry skips only the entries after
 * it in this table. The screens span the group, view, note and talent packages, so the URL path
 * does not tell where a class lives.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/cmpublish module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__812662213 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        RouteMap.addRouteItem(new RouteItem("rallalor://business/group-buy/detail", "com.rallalor.business.cmpublish.group.GroupBuyDetailActivity", "团购详情"));
        // The merchant routes are split between the view and group packages, so check the class
        // string here before moving one of these screens.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/choose", "com.rallalor.business.cmpublish.view.MerchantChooseActivity", "选择商品"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/detail", "com.rallalor.business.cmpublish.group.MerchantDetailActivity", "商家详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/place", "com.rallalor.business.cmpublish.group.MarProductActivity", "选品广场"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/place/search", "com.rallalor.business.cmpublish.group.MarkProductSearchActivity", "选品广场搜索"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/search", "com.rallalor.business.cmpublish.view.MerchantSearchActivity", "商家/位置搜索"));
        // Path segments mix styles (group-buy, single_search, myNote). Each URL is an exact
        // string, so rename one only together with every caller that navigates to it.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/merchant/single_search", "com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity", "商家搜索"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/note/detail", "com.rallalor.business.cmpublish.view.NoteDetailActivity", "笔记详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/note/publish", "com.rallalor.business.cmpublish.view.NotePublishActivity", "发布笔记"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/product/detail", "com.rallalor.business.cmpublish.group.ProductDetailActivity", "商品详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/publish/myNote", "com.rallalor.business.cmpublish.note.MyNoteActivity", "我的笔记"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/talent/agent/junior", "com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity", "我的达人"));
        // The class string must match the real class name exactly, including its New1 suffix.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/talent/agent/level/center", "com.rallalor.business.cmpublish.talentagent.level.ui.TalentAgentLevelActivityNew1", "经纪人等级"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/talent/level/center", "com.rallalor.business.cmpublish.talent.level.ui.TalentLevelActivity", "达人等级"));
    }

    public RouterMap__TheRouter__812662213() {
    }
}
