/*
 * Binds one subject entry in the horizontal subject strip by showing its image and title and
 * making the row clickable. onCreateViewHolder inflates the layout without attaching it to the
 * parent. onBindViewHolder then hands the item and the constructor's callback to ViewHolder.bind,
 * which installs a new click listener on every bind. An accepted click passes the subject's url to
 * the callback when the user is logged in, and otherwise opens the login screen.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder

import com.therouter.TheRouter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.maintab.databinding.ItemSubjectItemBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.Subject
import me.drakeet.multitype.ItemViewBinder

/**
 * 专题项内部项视图绑定器
 *
 * 用于显示单个专题项的具体内容
 * 包括专题图片和标题，点击时需已登录，登录后回调专题链接，否则跳转登录页
 *
 */
class SubjectInnerItemBinder(private val onItemClick: (String) -> Unit) :
    ItemViewBinder<Subject, SubjectInnerItemBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: Subject
    ) {
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemSubjectItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemSubjectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: Subject, onItemClick: (String) -> Unit) {
            binding.ivSubjectImage.setUrl(subject.imageUrl)
            binding.tvSubjectTitle.text = subject.title
            binding.root.setOnClickListener {
                // 防止 800ms 内重复点击
                val currentClickTime = System.currentTimeMillis()
                // Clicks that come within 800 ms of the last accepted click are dropped, and a
                // root that implements Checkable skips this check. For example, with the last
                // click at 1000, a click at 1700 is dropped and a click at 1900 is accepted.
                if (currentClickTime - binding.root.lastClickTime > 800 || binding.root is Checkable) {
                    // The time is stamped before the login check, so a click that opens the login
                    // screen also starts the 800 ms window.
                    binding.root.lastClickTime = currentClickTime
                    if (UserManager.isLogin()) {
                        onItemClick.invoke(subject.url)
                    } else {
                        // If no service is found, the safe call does nothing and the click has no
                        // visible effect.
                        TheRouter.get(ActivityServicesImpl::class.java)
                            ?.startLoginActivity(binding.root.context)
                    }
                }
            }

        }

    }
}
