/*
 * Hilt-injected view model for a note detail page that exposes the author, the note info, banner
 * image URLs and a mixed list of shop and product rows as LiveData. loadData starts a repository
 * request through initiateRequestWithReceivedSuccess but gives it an empty success handler. The
 * page is filled by the third lambda instead, which parses a literal JSON note with Gson and posts
 * its parts to the LiveData fields.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.rallalor.base.extension.gson
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.Author
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.business.cmpublish.note.entity.NoteInfo
import com.rallalor.business.cmpublish.note.entity.ProductsItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NoteDetailModel @Inject constructor(val repository: NoteRepository) : BaseViewModel() {
    private var isLoading = false
    val size = 10
    /**
     * Backing list for items: each loadData appends one shop row and then one row per product, and
     * nothing here clears it.
     */
    private val discoverItems = arrayListOf<ProductsItem>()

    /**
     * These fields take values straight from noteVo, so a missing noteVo or infoVo posts null
     * rather than keeping the old value.
     */
    val starInfo = MutableLiveData<Author?>()
    val bannerInfo = MutableLiveData<List<String>?>()
    val notInfo = MutableLiveData<NoteInfo?>()

    val items = MutableLiveData<List<ProductsItem>>()

    fun loadData(id: String) {
        isLoading = true
        // Literal payload in the NoteDetail shape, with top-level keys noteVo, productCustomerList
        // and shopDetail; the id argument does not change it.
        val json = "{\n\t\"noteVo\": {\n\t\t\"author\": {\n\t\t\t\"avatar\": \"\",\n\t\t\t\"interrelated\": true,\n\t\t\t\"isDaren\": true,\n\t\t\t\"isFollow\": true,\n\t\t\t\"isMyself\": true,\n\t\t\t\"picFileId\": 0,\n\t\t\t\"status\": 0,\n\t\t\t\"userId\": 0,\n\t\t\t\"userMobile\": \"\",\n\t\t\t\"userName\": \"\"\n\t\t},\n\t\t\"del\": true,\n\t\t\"infoVo\": {\n\t\t\t\"address\": \"\",\n\t\t\t\"collectCount\": 0,\n\t\t\t\"commentCount\": 0,\n\t\t\t\"content\": \"推开「豆语咖啡」的原木色门框，现磨咖啡豆的醇香瞬间拥抱感官。180°落地窗外是法国梧桐掩映的老洋房，店内保留着1920年代Art Deco风格的黄铜吊灯。推荐尝试招牌「琉璃拿铁」——埃塞俄比亚耶加雪菲与冰博客牛奶的黄金配比，表层手工绘制莫奈睡莲拉花。每周六下午3点有咖啡师live show，体验手冲咖啡从粉层膨胀到完美萃取的治愈过程。藏在书架后的黑胶角落，可自选爵士乐BGM搭配提拉米苏，这里的时间流速总是比外面慢半拍。\",\n\t\t\t\"coverImg\": \"\",\n\t\t\t\"createTime\": \"\",\n\t\t\t\"id\": 0,\n\t\t\t\"isCollect\": true,\n\t\t\t\"isFeatured\": true,\n\t\t\t\"isLike\": true,\n\t\t\t\"likeCount\": 0,\n\t\t\t\"location\": {\n\t\t\t\t\"address\": \"\",\n\t\t\t\t\"area\": \"\",\n\t\t\t\t\"areaId\": 0,\n\t\t\t\t\"city\": \"\",\n\t\t\t\t\"cityId\": 0,\n\t\t\t\t\"latitude\": 0,\n\t\t\t\t\"longitude\": 0,\n\t\t\t\t\"province\": \"\",\n\t\t\t\t\"provinceId\": 0\n\t\t\t},\n\t\t\t\"merchantId\": 0,\n\t\t\t\"product\": {\n\t\t\t\t\"merchantId\": 0,\n\t\t\t\t\"productIds\": []\n\t\t\t},\n\t\t\t\"productIds\": [],\n\t\t\t\"provinceCode\": \"\",\n\t\t\t\"resources\": [{\n\t\t\t\t\"fileId\": 0,\n\t\t\t\t\"fileType\": \"\",\n\t\t\t\t\"id\": 0,\n\t\t\t\t\"url\": \"https://img2.baidu.com/it/u=2904123139,873869515&fm=253&app=138&f=JPEG?w=800&h=1067\"\n\t\t\t}, {\n\t\t\t\t\"fileId\": 0,\n\t\t\t\t\"fileType\": \"\",\n\t\t\t\t\"id\": 0,\n\t\t\t\t\"url\": \"https://img2.baidu.com/it/u=2904123139,873869515&fm=253&app=138&f=JPEG?w=800&h=1067\"\n\t\t\t}],\n\t\t\t\"status\": 0,\n\t\t\t\"title\": \"在第三空间遇见慢时光\",\n\t\t\t\"topics\": [],\n\t\t\t\"viewCount\": 0\n\t\t}\n\t},\n\t\"productCustomerList\": [{\n\t\t\"name\": \"大西瓜哈哈哈\",\n        \"address\": \"青浦区｜比那多超商青浦绿地缤纷城店\",\n\t\t\"picFileId\": 0,\n\t\t\"picFileUrl\": \"https://img2.baidu.com/it/u=2904123139,873869515&fm=253&app=138&f=JPEG?w=800&h=1067\",\n\t\t\"productId\": 0,\n\t\t\"productType\": 0,\n\t\t\"publishStatus\": 0,\n\t\t\"rate\": 30,\n\t\t\"sales\": 0,\n\t\t\"sales30\": 0,\n\t\t\"sellingPrice\": 20.0,\n\t\t\"shopId\": 0,\n\t\t\"skuId\": 0,\n\t\t\"specMode\": 0\n        \n\t}, {\n\t\t\"name\": \"大西瓜哈哈哈\",\n        \"address\": \"青浦区｜比那多超商青浦绿地缤纷城店\",\n\t\t\"picFileId\": 0,\n\t\t\"picFileUrl\": \"https://img2.baidu.com/it/u=2904123139,873869515&fm=253&app=138&f=JPEG?w=800&h=1067\",\n\t\t\"productId\": 0,\n\t\t\"productType\": 0,\n\t\t\"publishStatus\": 0,\n\t\t\"rate\": 30,\n\t\t\"sales\": 0,\n\t\t\"sales30\": 0,\n\t\t\"sellingPrice\": 20.0,\n\t\t\"shopId\": 0,\n\t\t\"skuId\": 0,\n\t\t\"specMode\": 0\n\t}],\n\t\"shopDetail\": {\n\t\t\"area\": \"\",\n\t\t\"areaId\": 0,\n\t\t\"businessRangeTimeStr\": \"\",\n\t\t\"businessTimeBegin\": \"\",\n\t\t\"businessTimeEnd\": \"\",\n\t\t\"city\": \"\",\n\t\t\"cityId\": 0,\n\t\t\"detailPics\": [{}],\n\t\t\"distance\": 0,\n\t\t\"facadePicUrl\": \"https://img2.baidu.com/it/u=2904123139,873869515&fm=253&app=138&f=JPEG?w=800&h=1067\",\n\t\t\"favoriteCount\": 0,\n\t\t\"followersCount\": 0,\n\t\t\"isCollect\": true,\n\t\t\"logoPicUrl\": \"\",\n\t\t\"onlineStatus\": 0,\n\t\t\"province\": \"\",\n\t\t\"provinceId\": 0,\n\t\t\"pvRate\": 0,\n\t\t\"score\": 30,\n\t\t\"scoreList\": [{\n\t\t\t\"itemName\": \"\",\n\t\t\t\"score\": 0\n\t\t}],\n\t\t\"shopAddress\": \"青浦区｜比那多绿地缤纷城店\",\n\t\t\"shopBizType\": 0,\n\t\t\"shopId\": 0,\n\t\t\"shopLat\": \"\",\n\t\t\"shopLng\": \"\",\n\t\t\"shopName\": \"\",\n\t\t\"shopStatus\": \"\",\n\t\t\"shopTime\": {\n\t\t\t\"allDay\": 0,\n\t\t\t\"allTime\": 0,\n\t\t\t\"dayRange\": \"\",\n\t\t\t\"timeRange\": \"\"\n\t\t},\n\t\t\"tel\": \"\"\n\t}\n}"
        // block calls the repository with the note id, but its result reaches no LiveData here.
        initiateRequestWithReceivedSuccess(
            block = { repository.getNoteDetail(id) },
            onSuccess = { },
            // Populates the page from the bundled sample note
            {
                // Parses the literal through the TypeToken subclass, whose type is NoteDetail; the
                // cast gives the result its Kotlin type, and malformed JSON would make Gson throw
                // here.
                val detail = gson(true).fromJson(json, NoteDetailBeanType().type) as NoteDetail
                starInfo.value = detail.noteVo?.author
                notInfo.value = detail.noteVo?.infoVo
                // Each resource url becomes one banner string, and a missing resources list posts
                // null. If url is null, Kotlin's toString yields the text "null". The literal has
                // two resources, so the banner gets two entries.
                bannerInfo.value = detail.noteVo?.infoVo?.resources?.map { info ->
                    info.url.toString()
                }?.toList()
                // Adds the shop row before the products; the literal has two productCustomerList
                // entries, so one call adds three rows.
                discoverItems.add(ProductsItem.ShopDetailItem(detail.shopDetail))
                detail.productCustomerList?.forEach { info ->
                    discoverItems.add(ProductsItem.ProductItem(info))
                }
                // items receives the backing list itself, not a copy, so a second loadData appends
                // three more rows to the list that observers already hold.
                items.value = discoverItems
            }
        )
    }
}
