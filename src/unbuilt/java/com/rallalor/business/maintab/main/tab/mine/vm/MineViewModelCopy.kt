/*
 * Builds a fixed personal-center list in memory and publishes it through mineListLiveData, with no
 * repository or network call. The list holds UserInfoBean, Divider and LabelItemBean elements in
 * display order, which is the shape the multi-type adapter reads element by element. Each
 * loadMineInfo call creates a new list and replaces the published one.
 */
package com.rallalor.business.maintab.main.tab.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.maintab.main.tab.mine.entity.Divider
import com.rallalor.business.maintab.main.tab.mine.entity.LabelItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModelCopy @Inject constructor() : BaseViewModel() {

    /**
     * Typed Any? so it can hold the mixed element types, though every element added below is
     * non-null.
     */
    private val _mineListLiveData = MutableLiveData<ArrayList<Any?>>()

    val mineListLiveData: LiveData<ArrayList<Any?>>
        get() = _mineListLiveData

    /**
     * Display order is the user header, a divider, four labels, a divider, four labels, a divider
     * and the logout label.
     */
    fun loadMineInfo() {
        val list = arrayListOf<Any?>()

        // 用户信息
        list.add(
            UserInfoBean(
                userName = "测试用户",
                nickName = "demo_user",
                picFileUrl = "https://www.wanandroid.com/blogimgs/42da12d8-de56-4439-b40c-eab66c227a4b.png"
            )
        )

        // 分割线
        list.add(Divider(height = 10))

        // 标签项
        list.addAll(
            listOf(
                LabelItemBean(
                    title = "个人信息",
                    route = "rallalor://business/userinfo/profile",
                    icon = 17301569
                ),
                LabelItemBean(
                    title = "修改密码",
                    route = "https://www.portal.example/password",
                    icon = 17301551
                ),
                LabelItemBean(
                    title = "个人动态",
                    route = "https://www.portal.example/dynamic",
                    icon = 17301578
                ),
                LabelItemBean(
                    title = "我的报名",
                    route = "https://www.portal.example/apply",
                    icon = 17301556
                ),
                Divider(height = 10),
                LabelItemBean(
                    title = "我的评论",
                    route = "https://www.portal.example/comment",
                    icon = 17301566
                ),
                LabelItemBean(
                    title = "我的培训",
                    route = "https://www.portal.example/train",
                    icon = 17301589
                ),
                LabelItemBean(
                    title = "我的证书-发布测试入口",
                    route = "rallalor://business/publish/article",
                    icon = 17301576
                ),
                LabelItemBean(
                    title = "关于我们",
                    route = "https://www.portal.example/about",
                    icon = 17301569
                ),
            )
        )

        // Separates the logout row from the group above it.
        list.add(Divider(height = 10))

        // Unlike the other routes, this one is the bare string "logout" with no scheme.
        list.add(LabelItemBean(title = "退出登录", route = "logout", icon = 17301552))

        // postValue may be called off the main thread and delivers on it later, so observers do
        // not get the list synchronously. If it is called twice before delivery, only the latest
        // list is dispatched.
        _mineListLiveData.postValue(list)
    }
}
