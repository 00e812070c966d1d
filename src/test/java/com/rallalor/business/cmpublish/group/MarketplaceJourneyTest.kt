package com.rallalor.business.cmpublish.group

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.CmpublishJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start: the promoter centre's selection marketplace, a merchant of the seed,
 * its products and group-buys, each reached by clicking the screen before it. A tall screen, so a
 * merchant's lists below its header are laid out.
 */
@Config(qualifiers = "w400dp-h4000dp")
class MarketplaceJourneyTest : CmpublishJourney() {

    /** Clicks the list row that shows [text]. */
    private fun clickRow(activity: Activity, text: String) {
        var row: View = waitForText(activity, text)
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
    }

    /** Clicks the merchant page's tab named [name]. */
    private fun tab(merchant: Activity, name: String) {
        var tab: View = textViews(merchant.view("tabContainer")).first { it.text.toString() == name }
        while ((tab.parent as View).id != idOf("tabContainer")) tab = tab.parent as View
        click(tab)
    }

    /** The marketplace, after its location notice: the user declines location, so the default city is used. */
    private fun marketplace(): MarProductActivity {
        login()
        val centre = open("rallalor://business/publish/center")
        click(centre.view("productPlace"))
        val place = follow() as MarProductActivity
        click(waitForText(place, "知道了"))
        // The system's permission screen opens; the user declines there.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(place).nextStartedActivity.action)
        val asked = shadowOf(place).lastRequestedPermission
        place.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        return place
    }

    /** The seed's merchants in the order the list shows them. */
    private fun order(place: Activity): List<String> =
        shownText(place).let { shown -> listOf("豆语咖啡", "青浦老面馆", "徐汇手作烘焙").filter { it in shown }.sortedBy { shown.indexOf(it) } }

    /** Taps the sort tab [tab] once the list has its last page in (the list takes no new sort while a page loads), then waits for [expected]. */
    private fun sortBy(place: MarProductActivity, tab: String, expected: List<String>) {
        waitFor { place.mViewModel.isLoading.value?.takeIf { !it } }
        click(place.view(tab))
        waitFor(shown = { shownText(place) }) { order(place).takeIf { it == expected } }
    }

    private fun search(place: Activity, keyword: String) {
        (place.view("et_search") as TextView).text = keyword
        click(place.view("btn_search"))
    }

    private fun merchant(): MerchantDetailActivity {
        val place = marketplace()
        search(place, "豆语")
        clickRow(place, "豆语咖啡")
        val merchant = follow() as MerchantDetailActivity
        waitForText(merchant, "上海市青浦区华新镇华志路1号")
        return merchant
    }

    /** Nearest first, then by rating and by commission rate as the tabs ask, then by district and keyword. */
    @Test
    fun marketplaceListsTheSeedMerchantsBySortDistrictAndKeyword() {
        val place = marketplace()
        waitFor(shown = { shownText(place) }) { order(place).takeIf { it == listOf("徐汇手作烘焙", "豆语咖啡", "青浦老面馆") } }
        sortBy(place, "tab_rating", listOf("徐汇手作烘焙", "青浦老面馆", "豆语咖啡"))
        sortBy(place, "tab_commission", listOf("青浦老面馆", "徐汇手作烘焙", "豆语咖啡"))
        // the list takes no new area while a page loads
        waitFor { place.mViewModel.isLoading.value?.takeIf { !it } }
        click(place.view("tv_city_selector"))
        clickRow(place, "青浦区")
        waitFor(shown = { shownText(place) }) { shownText(place).takeIf { "豆语咖啡" in it && "徐汇手作烘焙" !in it } }
        search(place, "面馆")
        waitFor(shown = { shownText(place) }) { shownText(place).takeIf { "青浦老面馆" in it && "豆语咖啡" !in it } }
    }

    @Test
    fun merchantPageShowsItsGroupBuysAndProducts() {
        val merchant = merchant()
        // the seed's 豆语咖啡 opens every day, 00:00-24:00
        assertEquals("营业中", (merchant.view("tv_business_hours_state") as TextView).text.toString())
        assertEquals("周一至周日 00:00-24:00", (merchant.view("tv_business_hours") as TextView).text.toString())
        waitForText(merchant, "双人下午茶套餐")
        tab(merchant, "商品")
        waitForText(merchant, "琉璃拿铁")
        assertFalse(shownText(merchant).contains("招牌葱油拌面"))
    }

    @Test
    fun productDetailShowsTheProductAndItsMerchant() {
        val merchant = merchant()
        tab(merchant, "商品")
        clickRow(merchant, "琉璃拿铁")
        val product = follow() as ProductDetailActivity
        waitForText(product, "琉璃拿铁")
        waitForText(product, "豆语咖啡")
    }

    @Test
    fun groupBuyDetailShowsTheDeal() {
        val merchant = merchant()
        clickRow(merchant, "单人咖啡券")
        val deal = follow() as GroupBuyDetailActivity
        waitForText(deal, "单人咖啡券")
        waitForText(deal, "销量 430")
    }
}
