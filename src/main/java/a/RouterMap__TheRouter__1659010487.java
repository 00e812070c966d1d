/*
 * Adds the user module's 21 routes to TheRouter's RouteMap when initDefaultRouteMap() calls
 * addRoute() during router start-up, one RouteItem per URL, in the order listed. A throw from any
 * entry ends this method and is caught by that caller's own try for this table, so the entries
 * after it are lost while the other modules' tables still load. Targets are named only as strings,
 * so moving or renaming an activity still compiles but leaves its route pointing at a class that
 * is not there.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/user module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__1659010487 {
    /**
     * Both strings only record the generator that wrote this table; nothing in addRoute() reads
     * them.
     */
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    /**
     * Each RouteItem pairs the URL that callers navigate with, the activity's fully qualified
     * class name, and a Chinese label naming the screen.
     */
    public static void addRoute() {
        // CommonLoginService.needLogin() navigates to this exact URL, so changing it here alone
        // leaves that call without a matching route.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/login", "com.rallalor.business.user.login.ui.LoginActivity", "登录"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/about/us", "com.rallalor.business.user.setting.ui.AboutUsActivity", "关于我们"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/account/safe", "com.rallalor.business.user.setting.ui.AccountSafeActivity", "账号与安全"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/agreement/signing", "com.rallalor.business.user.identity.ui.AgreementSignActivity", "协议签署"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/bankcard/add", "com.rallalor.business.user.bank.ui.AddBankCardActivity", "添加银行卡"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/change/accountpsd", "com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity", "修改手机号/密码"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/finance/center", "com.rallalor.business.user.finance.ui.center.FinanceCenterActivity", "财务中心"));
        // Both finance detail screens live in the finance.ui.order package, although only this
        // one's URL sits under finance/order.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/finance/order/detail/list", "com.rallalor.business.user.finance.ui.order.OrderDetailListActivity", "订单明细"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/finance/income/detail", "com.rallalor.business.user.finance.ui.order.IncomeDetailActivity", "收益详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/identity/verify", "com.rallalor.business.user.identity.ui.IdentityVerifyActivity", "实名认证"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/message/page", "com.rallalor.business.user.msg.ui.MessageCenterActivity", "消息"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/myinviter", "com.rallalor.business.user.setting.ui.MyInviterActivity", "我的邀请人"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/qualification/apply", "com.rallalor.business.user.identity.ui.QualificationApplyActivity", "资质申请"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/receivingaccount/list", "com.rallalor.business.user.bank.ui.ReceivingAccountListActivity", "收款账户"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/setting", "com.rallalor.business.user.setting.ui.SettingActivity", "设置"));
        // The four settlement routes share the settlement/ prefix, but each opens its own
        // activity; the signing screen comes from the deeper bind package.
        RouteMap.addRouteItem(new RouteItem("rallalor://business/settlement/detail", "com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity", "结算详情"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/settlement/income", "com.rallalor.business.user.finance.ui.settlement.AutoSettlementIncomeActivity", "结算收益"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/settlement/record/list", "com.rallalor.business.user.finance.ui.settlement.SettlementRecordListActivity", "结算记录"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/settlement/sign", "com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity", "结算签约"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/userinfo/profile", "com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity", "编辑资料"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/userinfo/nickname", "com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity", "修改昵称"));
    }

    public RouterMap__TheRouter__1659010487() {
    }
}
