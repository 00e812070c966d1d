/*
 * Shows the signed-in user's CRM profile: nickname, an unread-message dot, three study counts and
 * a row of role badges. initData and onPageResumeRefresh both ask CRMViewModel to load the data,
 * and initObserve watches its userInfo LiveData. Each emission goes through bindUser, which fills
 * the text views and rebuilds the badges through createRoleItem. initView wires five menus that
 * share the same click guard, then either navigate by route string or open the login screen.
 */
package com.rallalor.business.maintab.main.tab.crm.ui

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.CrmUserFragmentBinding
import com.rallalor.business.maintab.main.tab.crm.entity.CrmUserBean
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic base is typed with this binding and view model, which gives the class mBinding, and
 * it expects the createVB and mViewModel overrides below.
 */
@AndroidEntryPoint
class CRMUserFragment : Hilt_CRMUserFragment<CrmUserFragmentBinding, CRMViewModel>() {

    companion object {
        /**
         * The default is an empty Bundle, so arguments is never null for instances built here.
         */
        fun newInstance(bundle: Bundle = Bundle()): CRMUserFragment {
            return CRMUserFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it on first
     * access.
     */
    override val mViewModel: CRMViewModel by viewModels()

    /**
     * Rebuilds the badge row from scratch on every call. A null list leaves the row empty, and a
     * role with an unknown code still adds a view, but that view is hidden.
     */
    private fun createRoleItem(roleList: List<BusinessRole>?) {
        // Clearing the row first stops badges from piling up when the data reloads on resume.
        mBinding.llRoleList.removeAllViews()
        roleList?.forEach { role ->
            val imageView = ImageView(context!!)
            imageView.show()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 8dp gap is converted with the system display metrics and truncated to whole
                // pixels, so a density of 2.75 gives 22.0 px.
                setMarginEnd(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
                    ).toInt()
                )
            }
            imageView.layoutParams = layoutParams
            when(role.roleCode) {
                "PROVIDER" -> imageView.setImageResource(R.drawable.icon_tag_provider)
                "SERVICE" -> imageView.setImageResource(R.drawable.icon_tag_server)
                "SIGNER" -> imageView.setImageResource(R.drawable.icon_tag_singer)
                else -> imageView.hide()
            }
            mBinding.llRoleList.addView(imageView)
        }
    }

    fun gotoRouter(path: String) {
        BRouterManager.navigate(path)
    }

    /**
     * Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so bindUser
     * never touches a destroyed binding.
     */
    override fun initObserve() {
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            bindUser(it)
        }
    }

    /**
     * A null bean leaves every view as it was. Each field below is read through safe calls, so a
     * partial response fills only the parts it contains.
     */
    private fun bindUser(bean: CrmUserBean?) {
        bean?.let {
            mBinding.tvNickname.text = bean.userInfo?.nickName
            // The dot stays hidden when any link in the unread chain is null.
            mBinding.msgRedDot.showIf(bean.messageStatusResponse?.data?.hasUnread ?: false)
            mBinding.tvStudying.text = bean.studyStatsResponse?.data?.studyingRoleCount.toString()
            mBinding.tvStudyed.text = bean.studyStatsResponse?.data?.completedRoleCount.toString()
            mBinding.tvExam.text = bean.studyStatsResponse?.data?.examCount.toString()
            // The role list comes from the unlocked-roles response, not from the user info.
            createRoleItem(bean.unlockedRolesResponse?.data)
        }
    }

    override fun initView() {
        mBinding.ivAvatar.setUrlCircle("", R.drawable.icon_default_user)
        // Each menu ignores clicks within 800 ms of the last one and asks for login first
        val llStudying = mBinding.llStudying
        // The studying and completed menus both open the same training route.
        llStudying.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A view that implements Checkable skips the 800 ms window and reacts to every click.
            if (currentTimeMillis - llStudying.lastClickTime > 800L || llStudying is Checkable) {
                llStudying.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    gotoRouter("rallalor://business/main/training")
                } else {
                    // The login service is looked up on each click. If the lookup returns null,
                    // the click does nothing.
                    val iActivityServices: ActivityServicesImpl? = TheRouter.get(ActivityServicesImpl::class.java)
                    iActivityServices?.startLoginActivity(llStudying.context)
                }
            }
        }
        val llStudyed = mBinding.llStudyed
        llStudyed.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llStudyed.lastClickTime > 800L || llStudyed is Checkable) {
                llStudyed.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    gotoRouter("rallalor://business/main/training")
                } else {
                    val iActivityServices: ActivityServicesImpl? = TheRouter.get(ActivityServicesImpl::class.java)
                    iActivityServices?.startLoginActivity(llStudyed.context)
                }
            }
        }
        val llExam = mBinding.llExam
        llExam.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llExam.lastClickTime > 800L || llExam is Checkable) {
                llExam.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    gotoRouter("rallalor://business/main/exam")
                } else {
                    val iActivityServices: ActivityServicesImpl? = TheRouter.get(ActivityServicesImpl::class.java)
                    iActivityServices?.startLoginActivity(llExam.context)
                }
            }
        }
        val menuMsg = mBinding.menuMsg
        menuMsg.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - menuMsg.lastClickTime > 800L || menuMsg is Checkable) {
                menuMsg.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    // This calls BRouterManager.navigate directly, which is what gotoRouter does
                    // as well.
                    BRouterManager.navigate("rallalor://business/message/page")
                } else {
                    val iActivityServices: ActivityServicesImpl? = TheRouter.get(ActivityServicesImpl::class.java)
                    iActivityServices?.startLoginActivity(menuMsg.context)
                }
            }
        }
        val menuSetting = mBinding.menuSetting
        menuSetting.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - menuSetting.lastClickTime > 800L || menuSetting is Checkable) {
                menuSetting.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    BRouterManager.navigate("rallalor://business/crm/setting")
                } else {
                    val iActivityServices: ActivityServicesImpl? = TheRouter.get(ActivityServicesImpl::class.java)
                    iActivityServices?.startLoginActivity(menuSetting.context)
                }
            }
        }
    }

    /**
     * Loads the data on the first load, and onPageResumeRefresh loads it again so counts and the
     * dot update after the user returns.
     */
    override fun initData() {
        mViewModel.loadMineData()
    }

    override fun onPageResumeRefresh() {
        mViewModel.loadMineData()
    }

    /**
     * The binding is inflated with no parent container.
     */
    override fun createVB(): CrmUserFragmentBinding {
        return CrmUserFragmentBinding.inflate(layoutInflater)
    }
}
