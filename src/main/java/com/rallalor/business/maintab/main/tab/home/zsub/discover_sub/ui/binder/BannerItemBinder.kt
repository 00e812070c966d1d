/*
 * Shows a rotating carousel of banner images as one row of the discover list, with a click handler
 * on each page that requires a logged-in user. The binder creates one view holder per inflated row
 * and passes the click callback to it. On every bind it passes the lifecycle owner as well, and
 * the holder then rebuilds the carousel from that item's list. A click within 800 ms of the
 * previous accepted click on the same page is dropped. A logged-out user is sent to the login
 * screen instead of the callback.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.maintab.databinding.ItemDiscoverBannerBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerInfo
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.view.MyCircleIndicator
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * The lifecycle owner is kept here only so each bind can hand it to the holder, which ties the
 * carousel to it.
 */
class BannerItemBinder(
    val viewLifecycleOwner: LifecycleOwner,
    private val onItemClick: (BannerInfo?, Int) -> Unit
) : ItemViewBinder<DiscoverItem.BannerItem, BannerItemBinder.ViewHolder>() {
    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscoverBannerBinding.inflate(
                inflater, parent, false
            ), onItemClick = onItemClick
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder, item: DiscoverItem.BannerItem
    ) {
        holder.bind(item, viewLifecycleOwner)
    }

    class ViewHolder(
        private val binding: ItemDiscoverBannerBinding,
        private val onItemClick: (BannerInfo?, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            banner: DiscoverItem.BannerItem, viewLifecycleOwner: LifecycleOwner) {
            // Every setting and a new adapter built from banner.banners are applied on each bind,
            // so a recycled holder shows the new item's images rather than the old ones.
            binding.banner.apply {
                // 把 16 dp 转成 px：
                setBannerRound(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                    )
                )
                // The carousel moves to the next page every 5000 ms.
                setLoopTime(5000L)
                setIndicator(
                    MyCircleIndicator(context),
                    true
                )
                setAdapter(
                    object : BannerImageAdapter<BannerInfo>(banner.banners) {
                        override fun onBindView(
                            holder: BannerImageHolder?, data: BannerInfo?, position: Int, size: Int
                        ) {
                            // CENTER_CROP fills the page and trims whatever overflows, so images
                            // of any shape cover the rounded area.
                            holder?.imageView?.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                            holder?.imageView?.setUrl(data?.imageUrl)
                            // The listener sits on the whole page view, so a tap anywhere on the
                            // image counts.
                            holder?.itemView?.let { itemView ->
                                itemView.setOnClickListener {
                                    // ignore repeated clicks within 800 ms
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // For example, after an accepted click at t=1000, a click at
                                    // 1500 is 500 ms later and is dropped without updating the
                                    // time, while one at 1900 is 900 ms later and passes; a
                                    // Checkable view skips this check entirely.
                                    if (currentTimeMillis - itemView.lastClickTime > 800L || itemView is Checkable) {
                                        itemView.lastClickTime = currentTimeMillis
                                        if (UserManager.isLogin()) {
                                            // The callback receives the page's data, which may be
                                            // null, and the position the adapter passed in.
                                            onItemClick.invoke(data, position)
                                        } else {
                                            // If no implementation is registered, the safe call
                                            // skips the login screen and the click does nothing.
                                            TheRouter.get(ActivityServicesImpl::class.java)
                                                ?.startLoginActivity(context = itemView.context)
                                        }
                                    }
                                }
                            }
                        }
                    }).addBannerLifecycleObserver(
                    (viewLifecycleOwner)
                )
            }
            // Playback starts only after the adapter and indicator are set.
            binding.banner.start()
        }
    }
}
