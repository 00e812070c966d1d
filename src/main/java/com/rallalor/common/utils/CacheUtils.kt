/*
 * Measures and clears the app's cache storage: the internal and external cache directories, the
 * databases folder beside filesDir, and filesDir's temp and download folders. getTotalCacheSize
 * adds up the sizes of those places through the recursive getFolderSize and turns the total into
 * text with formatFileSize. clearAllCache deletes the same places through deleteDir. Both read the
 * Application from BaseAppUtils.getApp().
 */
package com.rallalor.common.utils

import android.app.Application
import android.content.Context
import com.rallalor.base.utils.BaseAppUtils
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * 缓存工具类
 */
object CacheUtils {

    /**
     * 获取缓存大小
     */
    fun getTotalCacheSize(): String {
        val context = BaseAppUtils.getApp()

        var totalSize = 0L

        // 内部缓存目录
        totalSize += getFolderSize(context.cacheDir)

        // 外部缓存目录
        context.externalCacheDir?.let {
            totalSize += getFolderSize(it)
        }

        // 数据库缓存
        val dbDir = File(context.filesDir.parent ?: "", "databases")
        if (dbDir.exists()) {
            totalSize += getFolderSize(dbDir)
        }

        // 其他文件缓存
        totalSize += getFolderSize(File(context.filesDir, "temp"))
        // These two folders need no existence check, because getFolderSize returns 0 for a missing
        // path.
        totalSize += getFolderSize(File(context.filesDir, "download"))

        return formatFileSize(totalSize)
    }

    /**
     * 清理所有缓存
     */
    fun clearAllCache() {
        val context: Application = BaseAppUtils.getApp()

        // 清理内部缓存
        clearInternalCache(context)

        // 清理外部缓存
        clearExternalCache(context)

        // 清理数据库缓存
        clearDatabaseCache(context)

        // 清理其他文件缓存
        clearFileCache(context)
    }

    /**
     * 清理内部缓存
     */
    private fun clearInternalCache(context: Context) {
        // deleteDir removes cacheDir itself as well as everything inside it.
        deleteDir(context.cacheDir)
    }

    /**
     * 清理外部缓存
     */
    private fun clearExternalCache(context: Context) {
        context.externalCacheDir?.let {
            deleteDir(it)
        }
    }

    /**
     * 清理数据库缓存
     */
    private fun clearDatabaseCache(context: Context) {
        val dbDir = File(context.filesDir.parent ?: "", "databases")
        if (dbDir.exists()) {
            deleteDir(dbDir)
        }
    }

    /**
     * 清理文件缓存
     */
    private fun clearFileCache(context: Context) {
        // 清理应用私有目录下的临时文件
        val tempDir = File(context.filesDir, "temp")
        if (tempDir.exists()) {
            deleteDir(tempDir)
        }

        // 清理下载目录
        val downloadTempDir = File(context.filesDir, "download")
        if (downloadTempDir.exists()) {
            deleteDir(downloadTempDir)
        }
    }

    /**
     * 计算文件夹大小
     */
    private fun getFolderSize(file: File?): Long {
        var size = 0L
        if (file == null || !file.exists()) {
            return size
        }

        if (file.isDirectory) {
            // A null listing (unreadable directory) is treated as empty and adds 0.
            for (subFile in file.listFiles() ?: emptyArray()) {
                size += getFolderSize(subFile)
            }
        } else {
            size = file.length()
        }
        return size
    }

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(size: Long): String {
        // This also keeps log10 from being called with 0.
        if (size <= 0) return "0 B"

        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The unit index is floor(log base 1024 of size); for example 1536 gives about 1.058, so 1
        // (KB).
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

        // Keeps at most one decimal and groups thousands, so 1536 becomes "1.5 KB" and 1048576
        // becomes "1 MB".
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) +
                " " + units[digitGroups]
    }

    /**
     * 删除目录
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) {
            return false
        }

        // Children are deleted depth-first. The first failure returns false, and the entries not
        // yet visited stay on disk.
        if (dir.isDirectory) {
            val files = dir.list()
            if (files != null) {
                for (file in files) {
                    val success = deleteDir(File(dir, file))
                    if (!success) {
                        return false
                    }
                }
            }
        }

        // File.delete fails on a directory that is not empty, so this succeeds only after every
        // child is gone.
        return dir.delete()
    }
}
