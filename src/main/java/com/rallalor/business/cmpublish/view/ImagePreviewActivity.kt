/*
 * Shows a full-screen, swipeable preview of the images passed in the launching Intent, and lets
 * the user delete the current image or move it to the front as the cover. The list arrives as
 * Parcelable UploadImageItems plus a starting index. Each change rebuilds the list, passes each
 * item's url (or its file path when the url is null) to ImagePreviewAdapter, and refreshes the
 * page counter and the cover button. Every delete or cover change replaces the activity result,
 * and each result carries the file paths of all images deleted so far.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.dialog.PicDeleteDialog
import com.rallalor.business.cmpublish.adapter.ImagePreviewAdapter
import com.rallalor.business.cmpublish.databinding.ActivityImagePreviewBinding
import com.rallalor.business.cmpublish.model.UploadImageItem

/**
 * 图片预览页面
 * 支持左右滑动切换、删除、设为封面
 */
class ImagePreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImagePreviewBinding
    private var images: List<UploadImageItem> = emptyList()
    private var initialIndex: Int = 0
    /**
     * The page shown in the pager, kept in step by onPageSelected; both buttons act on this index.
     */
    private var currentIndex: Int = 0
    private lateinit var adapter: ImagePreviewAdapter
    /**
     * Collects the file path of every deleted image, each followed by a comma, for example
     * "a.jpg,b.jpg," after two deletes; it is sent with every result.
     */
    val emptyMutableList = StringBuilder()

    companion object {
        const val EXTRA_IMAGES = "extra_images"
        const val EXTRA_INITIAL_INDEX = "extra_initial_index"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 隐藏系统状态栏和导航栏
        window.decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                )

        // The order matters: the adapter built in initView needs the list from initData, and the
        // listeners are set up last.
        initData()
        initView()
        setupListeners()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // A missing extra gives an empty list, and the index is not checked against the list size.
        images = intent.getParcelableArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        initialIndex = intent.getIntExtra(EXTRA_INITIAL_INDEX, 0)
        currentIndex = initialIndex
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 初始化ViewPager2适配器
        adapter = ImagePreviewAdapter(images.map { it.url ?: it.filePath })
        binding.viewPager.adapter = adapter
        // Jumps without animation so the preview opens directly on the chosen image.
        binding.viewPager.setCurrentItem(currentIndex, false)

        updatePageIndicator()
        updateButtonStates()
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        // 关闭按钮
        binding.btnClose.setOnClickListener {
            finish()
        }

        // 页面改变监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updatePageIndicator()
                updateButtonStates()
            }
        })

        // 设为封面
        binding.btnSetCover.setOnClickListener {
            handleSetCover()
        }

        // 删除
        binding.btnDelete.setOnClickListener {
            // handleDelete runs only through the lambda passed to PicDeleteDialog.
            PicDeleteDialog(this){
                handleDelete()
            }.show()
        }
    }

    /**
     * 处理设为封面
     */
    private fun handleSetCover() {
        if (currentIndex == 0) return // 已经是封面

        // 复制列表并移动元素
        images = images.toMutableList().apply {
            // For [A, B, C] with currentIndex 2, the list becomes [C, A, B].
            add(0, removeAt(currentIndex)) // 将当前图片移到第一位
        }

        // 更新适配器
        adapter.updateImages(images.map { it.url ?: it.filePath })

        // 更新UI
        updatePageIndicator()
        updateButtonStates()

        // 返回结果
        val resultIntent = Intent().apply {
            putExtra("action", "set_cover")
            // This result replaces a delete result set before, so the paths deleted so far come along.
            putExtra("file_path", emptyMutableList.toString())
            // This is still the old index, because currentIndex changes only when onPageSelected
            // fires for the jump below; in the example above, the position sent is 2.
            putExtra("position", currentIndex)
        }
        setResult(Activity.RESULT_OK, resultIntent)

        toast("设置封面成功")

        // 跳转到第一张图
        binding.viewPager.setCurrentItem(0, true)
    }

    /**
     * 处理删除
     */
    private fun handleDelete() {
        val deletedIndex = currentIndex
        val deletedItem = images[deletedIndex]
        // The path is recorded before the item is removed, so the result includes it.
        emptyMutableList.append(deletedItem.filePath).append(",")
        // 删除当前图片
        images = images.toMutableList().apply {
            removeAt(deletedIndex)
        }

        // 更新适配器
        adapter.updateImages(images.map { it.url ?: it.filePath })

        // 更新UI
        updatePageIndicator()
        updateButtonStates()

        // 返回结果
        val resultIntent = Intent().apply {
            putExtra("action", "delete")
            putExtra("file_path", emptyMutableList.toString())
        }
        // setResult replaces any earlier result, so only the last action is reported, while
        // file_path still keeps every deleted path.
        setResult(Activity.RESULT_OK, resultIntent)

        // 延迟处理跳转，删除后移动到有效页面
        binding.viewPager.post {
            if (images.isEmpty()) {
                // Deleting the last remaining image closes the preview and returns the delete
                // result.
                finish()
            } else {
                // 删除的是最后一张，跳到新的最后一张；否则保持相同索引
                val newPage = if (deletedIndex >= images.size) images.size - 1 else deletedIndex
                binding.viewPager.setCurrentItem(newPage, true)
            }
        }
    }

    /**
     * 更新页码指示器
     */
    @SuppressLint("SetTextI18n")
    private fun updatePageIndicator() {
        // Shows a 1-based position, for example "3/5" for index 2 of five images.
        binding.tvPageIndicator.setText("${currentIndex + 1}/${images.size}")
    }
    /**
     * 更新按钮状态
     */
    private fun updateButtonStates() {
        // 设为封面按钮：如果是第一张则隐藏
        binding.btnSetCover.visibility = if (currentIndex == 0 ) View.GONE else View.VISIBLE
    }

    /**
     * 更新图片列表
     */
    fun updateImages(newImages: List<UploadImageItem>) {
        // Replaces the list and the pager contents without changing currentIndex, emptyMutableList
        // or the activity result.
        images = newImages
        adapter.updateImages(newImages.map { it.url ?: it.filePath })
        updatePageIndicator()
        updateButtonStates()
    }
}
