/*
 * A title bar that inflates its layout, wires the back and more buttons with an 800 ms
 * repeat-click filter, and fills in the author's avatar and name through bindData. Every
 * constructor routes to init, so the binding exists before any other member is used. Callers
 * supply behaviour through two nullable lambdas. These are read at click time, so they can be
 * assigned after construction. The more button is shown only when the author's id equals the
 * logged-in user's id.
 */
package com.rallalor.business.cmpublish.note.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.visible
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.ui.BaseActivity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.databinding.NoteTitleLayoutBinding
import com.rallalor.business.cmpublish.note.entity.NoteAuthor

/**
 * 笔记标题栏（包含左侧箭头、标题、右侧操作）
 */
class NoteTitleView : ConstraintLayout {

    /**
     * Assigned in init from every constructor; reading it earlier would throw.
     */
    private lateinit var binding: NoteTitleLayoutBinding

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { init(context, attrs) }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing true attaches the inflated views directly as children of this layout.
        binding = NoteTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        setupClickListeners()
    }

    /**
     * 左侧返回点击事件处理器
     * 为空时默认关闭所在的 BaseActivity
     */
    var onLeftClickListener: (() -> Unit)? = null

    /**
     * 删除/更多按钮点击事件处理器
     */
    var onDeleteClickListener: (() -> Unit)? = null

    /**
     * 设置点击事件（800ms 内的重复点击被忽略）
     */
    private fun setupClickListeners() {
        val imageBack = binding.imageBack
        imageBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored per view. With a previous click at 500 ms, a click at
            // 1000 is ignored (500 ≤ 800) and a click at 1400 runs. A view that implements
            // Checkable skips this check.
            if (currentTimeMillis - imageBack.lastClickTime > 800L || imageBack is Checkable) {
                imageBack.lastClickTime = currentTimeMillis
                // If a listener is set, invoke returns Unit and finish is skipped. If it is null,
                // the enclosing BaseActivity is finished. If the context is not a BaseActivity,
                // nothing happens.
                onLeftClickListener?.invoke() ?: (context as? BaseActivity)?.finish()
            }
        }
        val flMoreContainer = binding.flMoreContainer
        flMoreContainer.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - flMoreContainer.lastClickTime > 800L || flMoreContainer is Checkable) {
                flMoreContainer.lastClickTime = currentTimeMillis
                onDeleteClickListener?.invoke()
            }
        }
    }

    fun bindData(author: NoteAuthor) {
        // 设置头像
        binding.icon.setUrlCircle(author.avatar, 2131231295)
        // 设置名称
        binding.tvName.text = author.userName
        // 设置更多按钮显隐
        val isAuthor = author.userId == UserInfoManager.userId
        // Both the container and the icon are toggled, so a non-author sees no button and cannot
        // click the container.
        if (isAuthor) {
            binding.flMoreContainer.visible()
            binding.ivMore.visible()
        } else {
            binding.flMoreContainer.gone()
            binding.ivMore.gone()
        }
    }

    /**
     * Returns the clickable container rather than the icon inside it.
     */
    fun getMoreButton(): View = binding.flMoreContainer
}
