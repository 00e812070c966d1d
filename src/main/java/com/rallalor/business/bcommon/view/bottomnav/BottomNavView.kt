/*
 * Hosts four fixed bottom-navigation items plus any added later, tags each with a
 * MainBottomNavEnum, and tracks the selection through currentIndex and lastIndex. A tap must pass
 * an 800 ms debounce and a login check, and a logged-out user is sent to the login screen through
 * TheRouter instead. Only a true answer from the ClickCallBack then moves the selection, and
 * initSelected marks the new item and clears the previous one. Setting currentType reuses this
 * click path through performClick.
 */
package com.rallalor.business.bcommon.view.bottomnav

import com.rallalor.business.bcommon.view.bottomnav.model.MainBottomNavEnum
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.databinding.CommonBottomNavViewBinding
import com.therouter.TheRouter

class BottomNavView : LinearLayout {

    interface ClickCallBack {
        /**
         * 返回true把是否执行选择效果
         */
        fun onClick(index: Int, type: MainBottomNavEnum, itemView: BottomNavItemView): Boolean
    }

    private var callBack: ClickCallBack? = null
    private lateinit var mBinding: CommonBottomNavViewBinding
    private val itemViews = ArrayList<BottomNavItemView>()

    /**
     * Index into itemViews of the selected item; it starts at 0, which is the home item after
     * init.
     */
    var currentIndex = 0
        private set

    /**
     * 上一个
     */
    var lastIndex = 0
        private set

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mBinding = CommonBottomNavViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The list order defines the indices passed to the callback and stored in currentIndex: 0
        // home, 1 examination, 2 training, 3 mine.
        itemViews.clear()
        mBinding.navHome.tag = MainBottomNavEnum.HOME
        mBinding.navExamination.tag = MainBottomNavEnum.EXAMINATION
        mBinding.navTraining.tag = MainBottomNavEnum.TRAINING
        mBinding.navMine.tag = MainBottomNavEnum.MINE

        itemViews.add(mBinding.navHome)
        itemViews.add(mBinding.navExamination)
        itemViews.add(mBinding.navTraining)
        itemViews.add(mBinding.navMine)

        for ((index, _) in itemViews.withIndex()) {
            val view = itemViews[index]
            view.setOnClickListener {
                val time = System.currentTimeMillis()
                // Taps on the same view within 800 ms of its last accepted tap are dropped unless
                // the view is Checkable; the time is stored per view.
                if (time - view.lastClickTime > 800 || view is Checkable) {
                    view.lastClickTime = time
                    if (!UserManager.isLogin()) {
                        //未登录
                        TheRouter.get(ActivityServicesImpl::class.java)
                            ?.startLoginActivity(view.context)
                        return@setOnClickListener
                    }
                    // Tapping the already selected item does nothing, and the callback is not
                    // called.
                    if (index != currentIndex) {
                        //如果返回true，执行选中代码，否则不执行
                        if (callBack?.onClick(index, view.tag as MainBottomNavEnum, view)
                                ?: false) {
                            //执行选中效果
                            view.isSelected = true
                            // Example: with currentIndex 0 and lastIndex 0, accepting index 2
                            // leaves lastIndex at 0 and sets currentIndex to 2, so initSelected
                            // selects item 2 and deselects item 0.
                            if (lastIndex != currentIndex) //不相等意味着不是第一次，把已经选中的设置为false
                                lastIndex = currentIndex
                            lastIndex
                            currentIndex = index
                            initSelected()
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化
     */
    internal fun initSelected() {
        itemViews[currentIndex].isSelected = true
        // When both indices match, as before the first accepted tap, only the current item is
        // touched, so it is not selected and then cleared again.
        if (currentIndex == lastIndex) return
        itemViews[lastIndex].isSelected = false
    }

    fun addItem(view: BottomNavItemView) {
        itemViews.add(view)
        // The index is captured when the item is added; the view's tag must be a MainBottomNavEnum
        // before it is tapped, because the listener and lastType/currentType cast it.
        val index = itemViews.size - 1
        view.setOnClickListener(OnClickListener() {
            val time = System.currentTimeMillis()
            if (time - view.lastClickTime > 800 || view is Checkable) {
                view.lastClickTime = time
                if (!UserManager.isLogin()) {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(view.context)
                    return@OnClickListener
                }
                if (index != currentIndex) {
                    // This is the same flow as the built-in items: a null callback or a false
                    // return leaves the selection unchanged.
                    if (callBack?.onClick(index, view.tag as MainBottomNavEnum, view) == true) {
                        view.isSelected = true
                        if (lastIndex != currentIndex) //不相等意味着不是第一次，把已经选中的设置为false
                            lastIndex = currentIndex
                        currentIndex = index
                        initSelected()
                    }
                }
            }
        })
        mBinding.root.addView(view)
    }


    fun setOnclick(callBack: ClickCallBack) {
        this.callBack = callBack
    }

    val lastType: MainBottomNavEnum
        get() = itemViews[lastIndex].tag as MainBottomNavEnum

    var currentType: MainBottomNavEnum
        get() = itemViews[currentIndex].tag as MainBottomNavEnum
        set(value) {
            // Picks the first item whose tag equals the type; a type that no item carries is
            // ignored.
            var position = -1
            for ((index, item) in itemViews.withIndex()) {
                if (item.tag == value) {
                    position = index;
                    break;
                }
            }
            if (position == -1) {
                return
            }
            if (position != currentIndex) {
                // performClick runs the item's listener, so the switch still needs a login and a
                // true callback result.
                itemViews[position].performClick()
            } else {
                initSelected()
            }

        }

    fun getHomeView(): View {
        return mBinding.navHome
    }

    fun getExamView(): View {
        return mBinding.navExamination
    }

    fun getStudyView(): View {
        return mBinding.navTraining
    }

    fun getMineView(): View {
        return mBinding.navMine
    }
}
