/*
 * Binds the discover list's row of four shortcut entries and wires up where each one leads. The
 * shop and publish entries pass a fixed string key to the callback supplied by the owner, but only
 * for a logged-in user. The course entry opens a fixed route with no login check. The study entry
 * jumps by page key and requires login. Each entry ignores a click within 800 ms of its previous
 * accepted click.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.maintab.databinding.ItemDiscoverBusinessBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.therouter.TheRouter
import me.drakeet.multitype.ItemViewBinder

/**
 * The callback only ever receives "SHOP" or "PUBLISH"; the other entries navigate on their own.
 */
class BusinessItemBinder(private val onItemClick: (String) -> Unit) :
    ItemViewBinder<DiscoverItem.BusinessItem, BusinessItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscoverBusinessBinding.inflate(
                inflater,
                parent,
                false
            ), onItemClick
        )
    }

    /**
     * The item's contents are not read; binding only sets click listeners.
     */
    override fun onBindViewHolder(holder: ViewHolder, items: DiscoverItem.BusinessItem) {
        holder.bind(items)
    }


    class ViewHolder(
        private val binding: ItemDiscoverBusinessBinding,
        private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(businesses: DiscoverItem.BusinessItem) {
            binding.apply {
                // Listeners are replaced on every bind, and each view keeps its own last-click
                // time, so tapping two entries quickly is not treated as a repeat.
                flShop.setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - flShop.lastClickTime > 800L || flShop is Checkable) {
                        flShop.lastClickTime = currentTimeMillis
                        if (UserManager.isLogin()) {
                            // Logged-out users go to the login screen instead, and the callback is
                            // not called.
                            onItemClick("SHOP")
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)
                                ?.startLoginActivity(context = flShop.context)
                        }
                    }
                }
                // Uses the same 800 ms and login rule as the shop entry, with the key "PUBLISH".
                rlPublish.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - rlPublish.lastClickTime > 800L || rlPublish is Checkable) {
                        rlPublish.lastClickTime = currentTimeMillis
                        if (UserManager.isLogin()) {
                            onItemClick("PUBLISH")
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)
                                ?.startLoginActivity(context = rlPublish.context)
                        }
                    }
                }
                // This entry has no login check, so even a logged-out user reaches the course
                // category route.
                flCourse.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - flCourse.lastClickTime > 800L || flCourse is Checkable) {
                        flCourse.lastClickTime = currentTimeMillis
                        BRouterManager.navigate("rallalor://business/training/classification")
                    }
                }
                // This entry requires login, but it jumps through GlobalJumpManager with a page
                // key rather than through the owner's callback.
                flStudy.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - flStudy.lastClickTime > 800L || flStudy is Checkable) {
                        flStudy.lastClickTime = currentTimeMillis
                        if (UserManager.isLogin()) {
                            GlobalJumpManager.jumpWithPageInfo("STUDY_CENTER")
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)
                                ?.startLoginActivity(context = flStudy.context)
                        }
                    }

                }
            }
        }

    }
}
