/*
 * Renders the personal-center list in a RecyclerView from a flat list of UserInfoBean, Divider and
 * LabelItemBean elements. The runtime class of each element picks a view type in getItemViewType.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the element
 * back and passes it to the holder's bind. Only label rows respond to taps: their holder gets
 * onLabelClick when it is created and calls it with the bound bean, dropping taps that come too
 * soon after the last accepted one.
 */
package com.rallalor.business.maintab.main.tab.mine.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrl
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.maintab.databinding.ItemDividerBinding
import com.rallalor.business.maintab.databinding.ItemLabelItemBinding
import com.rallalor.business.maintab.databinding.ItemUserInfoBinding
import com.rallalor.business.maintab.main.tab.mine.entity.Divider
import com.rallalor.business.maintab.main.tab.mine.entity.LabelItemBean

/**
 * 个人中心-Adapter
 */
class MineMultiTypeAdapter(
    private val dataList: List<Any>,
    private val onLabelClick: (bean: LabelItemBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes only need to be distinct, and getItemViewType and onCreateViewHolder must use
     * the same values.
     */
    companion object {
        private const val TYPE_USER_INFO = 0
        private const val TYPE_DIVIDER = 1
        private const val TYPE_LABEL_ITEM = 2
    }

    /**
     * An element of any other class throws here, so dataList may hold only these three types.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        return when (data) {
            is UserInfoBean -> TYPE_USER_INFO
            is Divider -> TYPE_DIVIDER
            is LabelItemBean -> TYPE_LABEL_ITEM
            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView adds the item view itself.
     * Only label holders receive onLabelClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_USER_INFO -> {
                val binding = ItemUserInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UserInfoViewHolder(binding)
            }
            TYPE_DIVIDER -> {
                val binding = ItemDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DividerViewHolder(binding)
            }
            TYPE_LABEL_ITEM -> {
                val binding = ItemLabelItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LabelItemViewHolder(binding, onLabelClick)
            }
            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    /**
     * The casts hold because each holder was created for the view type taken from the class of the
     * element at the same position. A holder of any other class falls through, and nothing is
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserInfoViewHolder -> {
                holder.bind(dataList[position] as UserInfoBean)
            }
            is DividerViewHolder -> {
                holder.bind(dataList[position] as Divider)
            }
            is LabelItemViewHolder -> {
                holder.bind(dataList[position] as LabelItemBean)
            }
        }
    }

    //----------------- ViewHolder ----------------//

    /**
     * 用户信息-ViewHolder
     */
    class UserInfoViewHolder(
        private val binding: ItemUserInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: UserInfoBean) {
            // 头像
            binding.ivAvatar.setUrl(bean.picFileUrl)
            // 昵称
            binding.tvNickname.text = bean.nickName
            // 姓名
            binding.tvName.text = bean.userName
            // 电话
            binding.tvDesc.text = bean.userMobile
        }
    }

    /**
     * 分割线-ViewHolder
     */
    class DividerViewHolder(
        private val binding: ItemDividerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the divider view's height to bean.height in pixels, so Divider(height = 10) gives a
         * 10 px strip. Assigning layoutParams back makes the view re-measure with the new height.
         */
        fun bind(bean: Divider) {
            val layoutParams = binding.divider.layoutParams
            layoutParams.height = bean.height
            binding.divider.layoutParams = layoutParams
        }
    }

    /**
     * 标签项 - ViewHolder
     */
    class LabelItemViewHolder(
        private val binding: ItemLabelItemBinding,
        val onLabelClick: (bean: LabelItemBean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new listener replaces the old one on every bind, so a recycled holder reports the bean
         * it now shows.
         */
        fun bind(bean: LabelItemBean) {
            binding.ivIcon.setImageResource(bean.icon)
            binding.tvTitle.setText(bean.title)

            // 标签点击（800ms 内的重复点击被忽略）
            binding.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = it.lastClickTime
                // Ignored taps do not update lastClickTime, so the window counts from the last
                // accepted tap. For example, if a tap is accepted at 1000 ms, a tap at 1500 (gap
                // 500) is dropped and one at 1900 (gap 900) fires. A gap of exactly 800 is also
                // dropped. If the root view is Checkable, every tap passes.
                if (currentTime - lastClickTime > 800 || it is Checkable) {
                    it.lastClickTime = currentTime
                    onLabelClick(bean)
                }
            }
        }
    }
}
