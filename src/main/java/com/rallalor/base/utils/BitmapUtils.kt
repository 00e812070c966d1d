/*
 * Turns images from base64 text, local files, content or file Uris, drawables and web URLs into
 * Bitmaps, re-encodes them as JPEG under a size limit, and writes them into the shared Pictures
 * collection. The three album entry points each start a background thread, decode a Bitmap, pick a
 * file name, and hand off to saveToAlbum. saveToAlbum inserts a MediaStore row through
 * insertMediaImage, compresses into that row's output stream, and then calls finishPending. On
 * Android Q and later the row is inserted as pending and cleared after writing; below Q the code
 * picks a non-clashing absolute path, and OutputFileTaker carries that file from insertMediaImage
 * to finishPending. The compress helpers share one loop that lowers JPEG quality by 10 until the
 * encoded size fits a kilobyte limit.
 */
package com.rallalor.base.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.annotation.WorkerThread
import androidx.exifinterface.media.ExifInterface
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern

import kotlin.concurrent.thread
import kotlin.math.max

/**
 * Singleton with no mutable state, so its methods can be called from any thread, including the
 * worker threads it starts itself.
 */
object BitmapUtils {
    private const val TAG = "ImageExt"
    /**
     * Root of every save: the RELATIVE_PATH prefix on Q and later, and the public directory on
     * earlier versions.
     */
    private val ALBUM_DIR: String = Environment.DIRECTORY_PICTURES

    /**
     * 线程捕获的对象，只是简单封装向外传递
     * */
    class OutputFileTaker(var file: File? = null)

    /**
     * 保存 Base64 图片到相册
     * Q 及以上走 MediaStore；Q 以下可直接写文件并扫描
     */
    @SuppressLint("WrongConstant")
    fun saveBase64ToAlbum(
        context: Context,
        base64Data: String,
        relativePath: String = "WebView_Downloads",
        quality: Int = 95,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        /**
         * Decoding and saving run on a new plain thread, so onResult is called on that thread and
         * not on the main thread; callers that touch UI must post back themselves.
         */
        thread(name = "image-base64-to-album") {
            try {
                // base64ToBitmap turns every decode error into null instead of throwing, so this
                // check is the only failure path for bad input.
                val bitmap = base64ToBitmap(base64Data)
                if (bitmap == null) {
                    onResult?.invoke(false, "decode base64 failed")
                    return@thread
                }
                // The fixed ".jpg" suffix makes getBitmapFormat choose JPEG and getMimeType choose
                // image/jpeg; the millisecond timestamp gives each call its own name.
                val fileName = "webview_image_${System.currentTimeMillis()}.jpg"
                // The application context is passed so that the background thread does not hold on
                // to the caller's context.
                val uri = saveToAlbum(context.applicationContext, bitmap, fileName, relativePath, quality)
                // A null Uri means the MediaStore insert or the output stream failed, and that is
                // reported as "save failed".
                onResult?.invoke(uri != null, if (uri != null) null else "save failed")
                // The bitmap is recycled only after the save has finished with it; the callback
                // never receives the bitmap.
                recycleBitmap(bitmap)
            } catch (e: Exception) {
                e.message
                onResult?.invoke(false, e.message)
            }
        }
    }

    /**
     * 保存本地图片文件到相册
     */
    fun saveFileToAlbum(
        context: Context,
        file: File,
        relativePath: String = "WebView_Downloads",
        quality: Int = 95,
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        thread(name = "image-file-to-album") {
            try {
                // decodeFile returns null for a missing file or for bytes it cannot decode, which
                // is reported as "decode file failed".
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (bitmap == null) {
                    onResult?.invoke(false, "decode file failed")
                    return@thread
                }
                // The saved format follows the source suffix. A decoded GIF is a single still
                // frame, so "gif" becomes ".png"; for example "anim.GIF" is lowercased to "gif"
                // and saved as PNG. Any other suffix, such as "heic", is saved as JPEG.
                val ext = when (file.extension.lowercase()) {
                    "png" -> ".png"
                    "webp" -> ".webp"
                    "gif" -> ".png"
                    else -> ".jpg"
                }
                val fileName = "webview_image_${System.currentTimeMillis()}$ext"
                val uri = saveToAlbum(context.applicationContext, bitmap, fileName, relativePath, quality)
                onResult?.invoke(uri != null, if (uri != null) null else "save failed")
                recycleBitmap(bitmap)
            } catch (e: Exception) {
                e.message
                onResult?.invoke(false, e.message)
            }
        }
    }
    /**
     * 核心方法
     */
    @WorkerThread
    @Throws(IOException::class)
    fun saveToAlbum(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        relativePath: String? = null,
        quality: Int = 75
    ): Uri? {

        // Must run off the main thread: it inserts a row, encodes the whole bitmap and does disk
        // I/O.
        val resolver = context.contentResolver
        // Filled only on versions below Q, with the file chosen by insertMediaImage, so that
        // finishPending can record its size.
        val taker = OutputFileTaker()

        // Null when the target directory cannot be created below Q, or when the resolver refuses
        // the insert.
        val uri = insertMediaImage(resolver, fileName, relativePath, taker)
            ?: return null
        // 根据格式选择压缩策略
        outputStream(uri, resolver)?.use {
            // The format comes from the file name suffix; PNG ignores quality, while JPEG and WEBP
            // use it.
            bitmap.compress(getBitmapFormat(fileName), quality, it)
            // Runs only when a stream was opened. If outputStream returns null, the elvis branch
            // below makes saveToAlbum return null.
            finishPending(uri, context, resolver, taker.file)
        } ?: return null

        return uri
    }

    /**
     * Finishes a row created by insertMediaImage. Below Q it stores the file size and asks the
     * media scanner to index the image. On Q and later it clears IS_PENDING, which makes the image
     * visible to other apps.
     */
    private fun finishPending(
        uri: Uri, context: Context, resolver: ContentResolver, outputFile: File?
    ) {
        val contentValues = ContentValues()
        // Below Q there is no pending flag, so the size column and the scan broadcast stand in for
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // outputFile is null on Q and later, and also when no OutputFileTaker was passed; then
            // SIZE is left unset.
            outputFile?.let { contentValues.put(MediaStore.Images.Media.SIZE, it.length()) }
            resolver.update(uri, contentValues, null, null)
            //通知媒体库扫描更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } else {
            // Pairs with IS_PENDING = 1 in insertMediaImage; until this update the item stays
            // hidden from other apps.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
    }

    /**
     * Unknown extensions, including ".gif", are encoded as PNG, so callers name GIF sources ".png".
     */
    private fun getBitmapFormat(fileName: String): Bitmap.CompressFormat {
        val name = fileName.lowercase()
        // Suffixes are checked after lowercasing, so "A.JPEG" maps to JPEG.
        return (if (name.endsWith(".png")) Bitmap.CompressFormat.PNG
        else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) Bitmap.CompressFormat.JPEG
        else if (name.endsWith(".webp")) {
            // API 30 added separate lossy and lossless WEBP formats and deprecated plain WEBP, so
            // older versions fall back to the legacy constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS
            else {
                Bitmap.CompressFormat.WEBP
            }
        } else Bitmap.CompressFormat.PNG)
    }

    /**
     * Returns null for unknown suffixes. insertMediaImage then leaves MIME_TYPE unset, and
     * generateFileNameFromUrl treats null as "not an image name".
     */
    private fun getMimeType(fileName: String): String? {
        val name = fileName.lowercase()
        return (if (name.endsWith(".png")) "image/png"
        else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) "image/jpeg"
        else if (name.endsWith(".webp")) "image/webp"
        else if (name.endsWith(".gif")) "image/gif"
        else null)
    }

    @Throws(IOException::class)
    private fun insertMediaImage(
        resolver: ContentResolver,
        fileName: String,
        relativePath: String?,
        /*需要根据文件名去返回，不能让其泄露*/ outputFileTaker: OutputFileTaker? = null
    ): Uri? {
        // Columns shared by both version branches; the name and location columns are added per
        // branch below.
        val values = ContentValues().apply {
            getMimeType(fileName)?.let { put(MediaStore.Images.Media.MIME_TYPE, it) }
            // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division of the
            // millisecond clock by 1000.
            val now = System.currentTimeMillis() / 1000
            put(MediaStore.Images.Media.DATE_ADDED, now)
            put(MediaStore.Images.Media.DATE_MODIFIED, now)
        }

        val contentUri: Uri
        // Q and later place the file through RELATIVE_PATH; older versions need an absolute path
        // in the DATA column and their own handling of name clashes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 设置相对路径（公共文档/Pictures）
            val dir = if (relativePath != null) "$ALBUM_DIR/$relativePath" else ALBUM_DIR
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            // With the default relativePath "WebView_Downloads" this becomes
            // "Pictures/WebView_Downloads"; with null it is just the Pictures directory.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
            // 设置 IS_PENDING = 1 写入完成后再置 0
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            // Only reached below Q, where direct paths into public storage are still used.
            var directory = Environment.getExternalStoragePublicDirectory(ALBUM_DIR)
            // 处理子文件夹
            if (relativePath != null) {
                directory = File(directory, relativePath)
            }
            // A missing directory that mkdirs cannot create ends the save: insertMediaImage
            // returns null and saveToAlbum returns null.
            if (!directory.exists() && !directory.mkdirs()) {
                return null
            }
            // The requested name is tried first; the loop below only runs when that path is
            // already taken.
            val outFile = File(directory, fileName)
            var fileNameTemp = outFile.name
            // The base name is cut at the first dot, while the extension is taken after the last
            // dot, so "a.b.jpg" gives base "a" and extension "jpg".
            val index = fileNameTemp.indexOf(".")
            if (index != -1) {
                fileNameTemp = fileNameTemp.substring(0, index)
            }
            // Reused for every renamed candidate, so the original extension is kept.
            val extension = outFile.extension
            var dataPath = outFile.absolutePath
            // Non-null means the path is taken, either as an existing readable file or as a
            // MediaStore row with that DATA path.
            var uri = queryMediaImage28(resolver, dataPath)
            var i = 1
            var file = outFile
            // 已存在同名图片时，依次追加 (1)、(2)… 直到不冲突
            while (uri != null) {
                // For "img.jpg" the candidates are "img(1).jpg", then "img(2).jpg", and so on; i
                // grows until queryMediaImage28 finds the path free.
                val fileNameNew = "$fileNameTemp" + "(${i}).$extension"
                file = File(directory, fileNameNew)
                dataPath = file.absolutePath
                uri = queryMediaImage28(resolver, dataPath)
                i++
            }

            // The display name is the possibly renamed file, so the gallery shows the same name
            // that is on disk.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            // Hands the final file to saveToAlbum, which passes it to finishPending for the SIZE
            // column.
            outputFileTaker?.file = file
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Can return null, which saveToAlbum treats as a failed save.
        return resolver.insert(contentUri, values)
    }

    /**
     * Opens a stream into a freshly inserted row; the caller owns the stream and must close it, as
     * saveToAlbum does with use.
     */
    private fun outputStream(insertUri: Uri?, resolver: ContentResolver): OutputStream? {
        var outputStream: OutputStream? = null
        try {
            insertUri?.let {
                outputStream = resolver.openOutputStream(it)
            }
        } catch (e: FileNotFoundException) {
            e.toString()
        }
        // Null when insertUri is null or when openOutputStream throws FileNotFoundException; other
        // exceptions reach the caller.
        return outputStream
    }

    /**
     * 适配安卓29版本
     * 查询媒体库中当前路径是否存在
     * @param resolver ContentResolver
     * @param imagePath String
     * @return Uri? 返回媒体库Uri
     */
    @Throws(IOException::class)
    private fun queryMediaImage28(resolver: ContentResolver, imagePath: String): Uri? {
        // On Q and later every path counts as free; insertMediaImage calls this only below Q
        // anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null
        }
        // A readable file already at the path counts as taken even without a media row; callers
        // only check whether the result is null.
        if (File(imagePath).canRead() && File(imagePath).exists()) {
            return Uri.fromFile(File(imagePath))
        }
        val imageFilePath = imagePath
        var imageId: Uri? = null
        // Finds a media row whose DATA column equals the path; the path is bound as a selection
        // argument rather than put into the SQL text.
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
            "${MediaStore.Images.ImageColumns.DATA} == ?",
            arrayOf(imageFilePath),
            null
        )
        cursor?.use {
            // Only the first matching row is used to build the returned content Uri.
            if (it.moveToNext()) {
                val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                val id = it.getLong(idIndex)
                imageId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                imageId.toString()
            }
        }

        return imageId
    }

    /**
     * 将图片写入到图库
     */
    fun insertImage2SystemColumn(tempFile: File) {
        // Uses the platform's file-copying insertImage and then a scan broadcast for the Uri
        // string it returns; any exception is swallowed, so the caller gets no signal of failure.
        try {
            MediaStore.Images.Media.insertImage(
                BaseAppUtils.getApp().contentResolver,
                tempFile.absolutePath,
                tempFile.name,
                null
            ).let {
                //通知媒体库扫描更新
                BaseAppUtils.getApp().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(it)
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data base64字符串
     * @return bitmap
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        return try {
            val normalized = base64Data.trim().replace("\n", "").replace("\r", "")
            // Drops a leading data URI header, so both "data:image/jpeg;base64,AAAA" and plain
            // "AAAA" reach the decoder as "AAAA".
            val dataUriPrefix = Pattern.compile("^data:image/[a-zA-Z0-9+.-]+;base64,")
                .matcher(normalized)
                .replaceFirst("")
            // Plain base64 is tried first, because URL-decoding valid base64 would turn each '+'
            // into a space.
            val decodedBytes = try {
                Base64.decode(dataUriPrefix, Base64.DEFAULT)
            } catch (primaryException: IllegalArgumentException) {
                // Fallback for percent-encoded payloads: for example "%2B" becomes "+" and "%3D"
                // becomes "=" before the second decode.
                val decodedUrlText = URLDecoder.decode(dataUriPrefix, "UTF-8")
                Base64.decode(decodedUrlText, Base64.DEFAULT)
            }
            // Returns null when the bytes are not an image format the platform can decode; every
            // exception above also ends in null.
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * 把bitmap转换成String
     *
     * @param bitmap
     * @return
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return null
        }
        // Assigned only inside the try; every error path returns before result is read.
        lateinit var result: String
        var bos: ByteArrayOutputStream? = null
        try {
            bos = ByteArrayOutputStream()
            // Always JPEG at quality 100, so transparency is lost whatever the source config is.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP output of compressImg2Base64
            // and compressBitmapToString, so the two kinds of string differ.
            bos.toByteArray().also { arrayOfBytes -> result = Base64.encodeToString(arrayOfBytes, Base64.DEFAULT) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Closing a ByteArrayOutputStream a second time has no effect, so this cleanup cannot
            // undo the result.
            try {
                bos?.flush()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * drawable 转bitmap
     *
     * @return
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // Returns the drawable's own bitmap, not a copy, so recycling the result also breaks the
        // drawable.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables without an intrinsic size report -1, and such drawables are drawn onto a 2x2
        // bitmap.
        val width = max(drawable.intrinsicWidth, 2)
        val height = max(drawable.intrinsicHeight, 2)
        return try {
            // Opaque drawables use RGB_565 at 2 bytes per pixel; all others keep alpha with
            // ARGB_8888.
            val bitmap = Bitmap.createBitmap(width, height, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Vertor drawable 转bitmap
     * @param drawableId Int
     * @return Bitmap?
     */
    fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        // VectorDrawableCompat.create returns null when the resource cannot be inflated as a
        // vector, and that null is passed on.
        val drawable = VectorDrawableCompat.create(BaseAppUtils.getApp().resources, drawableId, null) ?: return null
        // The bitmap size is the vector's intrinsic size in pixels for the current screen density.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth ,
            drawable.intrinsicHeight ,
            Bitmap.Config.ARGB_8888
        ) ?: return null
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 图片压缩 --降低分辨率
     *
     * @param origin 原图
     * @param newWidth 压缩至宽
     * @param newHeight 压缩至高
     * @return 压缩后的Bitmap
     */
    fun sizeBitmap(
        origin: Bitmap?,
        newWidth: Int,
        newHeight: Int
    ): Bitmap? {
        if (origin == null) {
            return null
        }
        // Width and height are scaled independently, so the aspect ratio is not kept: 400x200
        // resized to 100x100 uses scales 0.25 and 0.5.
        val mHeight = origin.height
        val mWidth = origin.width
        val matrix = Matrix()
        val scaleHeight = newHeight.toFloat() / mHeight
        val scaleWidth = newWidth.toFloat() / mWidth
        // postScale maps the source onto exactly newWidth x newHeight pixels.
        matrix.postScale(scaleWidth, scaleHeight)
        // Filtering is off, so pixels are sampled without smoothing; origin is left untouched and
        // is not recycled.
        return Bitmap.createBitmap(origin, 0, 0, mWidth, mHeight, matrix, false)
    }

    /**
     * 图片压缩 --降低质量
     *
     * @param bitmap 原图
     * @param maxByte 压缩至，单位：KB
     */
    fun  compressBitmap(
        bitmap: Bitmap, maxByte: Int = 500
    ) {
        // Same quality-lowering loop as compressBitmapToByte, with a default limit of 500 KB.
        var quality = 100
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // 循环判断如果压缩后图片是否大于maxByte,大于继续压缩
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            // 重置baos即清空baos
            baos.reset()
            quality -= 10 // 每次都减少10

            // 这里压缩quality% 把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality,
                baos
            )
        }
    }
    /**
     * 图片压缩 --降低质量
     *
     * @param bitmap 原图
     * @param maxByte 压缩至，单位：KB
     * @return ByteArray 返回压缩的byte []
     */
    fun  compressBitmapToByte(bitmap: Bitmap, maxByte: Int = 100): ByteArray {
        // Starts at full quality and lowers it by 10 only while the JPEG is still too large.
        var quality = 100
        val baos = ByteArrayOutputStream()
        // The first pass at quality 100 also sets the baseline size that the loop compares against
        // the limit.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // 循环判断如果压缩后图片是否大于maxByte,大于继续压缩
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            // 重置baos即清空baos
            baos.reset()
            // The size is integer kilobytes, so with maxByte 100 any output below 101*1024 =
            // 103424 bytes stops the loop. Quality is checked before it drops, so it goes 100, 90,
            // …, 10, 0: at most 11 encodings, and the last one at quality 0 is kept even if it is
            // still too large.
            quality -= 10 // 每次都减少10

            // 这里压缩quality% 把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality, baos
            )
        }
        // Can still exceed maxByte when even quality 0 is too large.
        return baos.toByteArray()
    }

    fun compressBitmapToByteV2(
        bitmap: Bitmap,
        maxByte: Int = 100,
        width: Int = 1000,
        height: Int = 1000,
    ): ByteArray {

        // An integer divisor applied to both axes, so the aspect ratio is kept up to rounding.
        var sampleRatio = 1
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        // Both axes are checked and the ratio is rounded up. 3000x800 with limit 1000 gives
        // ratio 3 (1000x266), and 1999 wide gives 2.
        if (srcWidth > width || srcHeight > height) {
            sampleRatio = max((srcWidth + width - 1) / width, (srcHeight + height - 1) / height)
        }
        // Keeps the divisor at 1 or more, so the division below never divides by zero.
        sampleRatio = if (sampleRatio < 1) {
            1
        } else {
            sampleRatio
        }
        // Integer sizes can land well under the box: 1001x500 with a limit of 1000 gives ratio 2
        // and 500x250. A new ARGB_8888 bitmap is made even when the ratio is 1.
        var newBitmap =
            Bitmap.createBitmap(srcWidth / sampleRatio, srcHeight / sampleRatio, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // With a null source rectangle the whole bitmap is scaled into the destination rectangle,
        // which is the same size as newBitmap.
        canvas.drawBitmap(
            bitmap, null,
            Rect(0, 0, bitmap.width / sampleRatio, (bitmap.height) / sampleRatio), null)
        val baos = ByteArrayOutputStream()

        var quality = 100
        newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // 循环判断如果压缩后图片是否大于maxByte,大于继续压缩
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            // 重置baos即清空baos
            baos.reset()
            quality -= 10 // 每次都减少10

            // 这里压缩quality% 把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            newBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality, baos
            )
        }
        return baos.toByteArray()
    }

    /**
     * 旋转角度
     * @param exif Exif?
     * @return Int
     */
    fun getRotate(exif: ExifInterface?): Int {
        // A null ExifInterface and a missing orientation tag both give 0.
        return if (exif == null)0 else exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
            .let {
                // Only pure rotations are mapped; mirrored orientations such as flips, transpose
                // and transverse give 0, so mirroring is not undone.
                when (it) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
    }

    /**
     * Loads a bitmap from [inputUri], automatically applying the EXIF rotation.
     *
     * Uris without a scheme and file Uris are decoded from their path,
     * all other Uris are read through the content resolver.
     *
     * @param context Context for content resolver.
     * @param inputUri The Uri pointing to the source image.
     */
    fun loadBitmap(context: Context, inputUri: Uri): Bitmap? {
        return try {
            val scheme = inputUri.scheme
            // A Uri with no scheme, such as a bare "/sdcard/x.jpg", is decoded as a file path.
            if (scheme.isNullOrBlank() || scheme == ContentResolver.SCHEME_FILE) {
                val filePath = inputUri.path ?: return null
                // The file is decoded at full size with no sampling, so large photos need memory
                // in proportion to their pixel count.
                val bitmap = BitmapFactory.decodeFile(filePath) ?: return null

                // Get rotation from the file path.
                val rotation = try {
                    // ExifInterface reads the tag from the file path; a file it cannot read leaves
                    // the image unrotated.
                    getRotate(ExifInterface(filePath))
                } catch (e: Exception) {
                    // Handle cases where the file might not have EXIF
                    0
                }

                if (rotation != 0) {
                    // Rotates the pixels themselves: a 4000x3000 image tagged ROTATE_90 becomes
                    // 3000x4000, with filtering on.
                    val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                    // The unrotated bitmap is no longer needed once the rotated copy exists, so it
                    // is freed here.
                    recycleBitmap(bitmap)
                    return rotatedBitmap
                }
                bitmap
            } else {
                // We also need a stream to read the EXIF data for rotation.
                val stream = context.contentResolver.openInputStream(inputUri) ?: return null
                stream.use { inputStream ->
                    val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null

                    // Get rotation from the stream's EXIF data.
                    val rotation = try {
                        // A null second stream or any EXIF error results in rotation 0, so the
                        // bitmap is still returned.
                        context.contentResolver.openInputStream(inputUri)?.use {
                            getRotate(ExifInterface(it))
                        } ?: 0
                    } catch (e: Exception) {
                        0
                    }

                    if (rotation != 0) {
                        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                        val rotatedBitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                        )
                        recycleBitmap(bitmap)
                        return rotatedBitmap
                    }
                    bitmap
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 尝试压缩图片，返回目标文件
     */
    fun compressImg(context: Context, inputUri: Uri, newFile: File, maxByte: Int = 500): File? {
        // The loaded bitmap belongs to this method and is recycled below whether or not the write
        // succeeds.
        val bitmap = loadBitmap(context, inputUri) ?: return null
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // Same kilobyte loop as compressBitmapToByte: quality falls by 10 down to a floor of 0,
        // and the result may still be over maxByte.
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            baos.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }

        // Writes the compressed bytes, replacing any existing content of newFile; an IOException
        // makes the method return null.
        val success = try {
            FileOutputStream(newFile).use { fos ->
                fos.write(baos.toByteArray())
                fos.flush()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        // Done after the write, because the encoded bytes in baos no longer need the bitmap.
        recycleBitmap(bitmap)
        return if (success) newFile else null
    }

    fun compressImg2Base64(
        context: Context,
        inputUri: Uri,
        newFile: File,
        maxByte: Int = 500
    ): String{

        // An empty string stands for failure here, both when loading fails and when the write
        // fails.
        val bitmap = loadBitmap(context, inputUri) ?: return ""
        val baos = ByteArrayOutputStream()
        var quality = 100
        // Filled only inside the write block, so the base64 below is taken from exactly the bytes
        // written to newFile.
        var bytes = ByteArray(0)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // 循环判断如果压缩后图片是否大于maxByte,大于继续压缩
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            // 重置baos即清空baos
            baos.reset()
            quality -= 10 // 每次都减少10

            // 这里压缩quality% 把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality, baos
            )
        }
        val fos: FileOutputStream?
        val success = try {
            fos = FileOutputStream(newFile)
            fos.use {
                bytes = baos.toByteArray()
                it.write(bytes)
                it.flush()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        // NO_WRAP yields one line with no newlines, unlike bitmapToBase64.
        val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        recycleBitmap(bitmap)
        return if (success) {
            base64String
        } else {
            ""
        }
    }

    fun compressBitmapToString(bitmap: Bitmap?, maxByte: Int = 500): String {
        if (bitmap == null) {
            return ""
        }
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // 循环判断如果压缩后图片是否大于maxByte,大于继续压缩
        while (baos.toByteArray().size / 1024 > maxByte && quality >= 10) {
            // 重置baos即清空baos
            baos.reset()
            quality -= 10 // 每次都减少10

            // 这里压缩quality% 把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality, baos
            )
        }

        val byteArray = baos.toByteArray()
        val encodeToString =
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        // The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
        recycleBitmap(bitmap)
        return encodeToString
    }

    /**
     * 下载图片
     */
    fun downloadImageToAlbum(
        context: Context,
        imageUrl: String,
        relativePath: String = "WebView_Downloads",
        quality: Int = 95,
        userAgent: String = "Mozilla/5.0 (Android) WebViewDownloader",
        onResult: ((Boolean, String?) -> Unit)? = null
    ) {
        // Runs on its own thread because FutureTarget.get blocks; onResult is called on this
        // thread.
        thread(name = "image-download-to-album") {
            val appContext: Context = context.applicationContext
            val requestManager = Glide.with(appContext)
            var target: FutureTarget<Bitmap>? = null
            try {
                // SIZE_ORIGINAL asks Glide for the image at full resolution, with no downscaling.
                target = requestManager.asBitmap().load(imageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                // Blocks until Glide finishes; a failed load throws and leads to the retry in the
                // catch block.
                val bitmap = target.get()
                requestManager.clear(target)
                val fileName = generateFileNameFromUrl(imageUrl)
                val uri = saveToAlbum(appContext, bitmap, fileName, relativePath, quality)
                onResult?.invoke(uri != null, if (uri != null) null else "save failed")
            } catch (e: Exception) {
                e.message
                // Any exception in the first attempt, including one thrown by saveToAlbum,
                // triggers a second download; a save that merely returns null does not.
                target?.let { requestManager.clear(it) }
                // 直接加载失败时，带上 Referer 与 User-Agent 请求头重试
                try {
                    val referer = buildRefererUrl(imageUrl)
                    val headers = LazyHeaders.Builder()
                        .addHeader("Referer", referer)
                        .addHeader("User-Agent", userAgent)
                        .build()
                    val glideUrl = GlideUrl(imageUrl, headers)
                    // The retry uses the same URL but sends the Referer and User-Agent headers
                    // through GlideUrl.
                    target = requestManager.asBitmap().load(glideUrl)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    val bitmap = target.get()
                    requestManager.clear(target)
                    val fileName = generateFileNameFromUrl(imageUrl)
                    val uri = saveToAlbum(appContext, bitmap, fileName, relativePath, quality)
                    onResult?.invoke(uri != null, if (uri != null) null else "save failed")
                } catch (e: Exception) {
                    e.message
                    // Both attempts failed, so the message from the second attempt is the one
                    // reported.
                    onResult?.invoke(false, e.message)
                }
            } finally {
                // Releases whichever target was submitted last, on the success path as well as the
                // failure paths.
                target?.let { requestManager.clear(it) }
            }
        }
    }

    /**
     * 根据图片地址生成文件名
     */
    fun generateFileNameFromUrl(imageUrl: String): String {
        return try {
            // URL.path leaves out the query and fragment, so "/a/pic.PNG?x=1" gives "/a/pic.PNG"
            // and the name "pic.PNG".
            val urlPath = URL(imageUrl).path
            var fileName = urlPath.substringAfterLast("/", "")
            // Falls back to a timestamp name when the last path segment is empty, has no known
            // image suffix, or ends in ".gif". For example "/img?id=3" gives "img", which has no
            // MIME type, so getImageExtension picks the suffix.
            if (fileName.isEmpty() || getMimeType(fileName) == null || fileName.endsWith(".gif", true)) {
                val extension = getImageExtension(imageUrl)
                fileName = "webview_image_${System.currentTimeMillis()}$extension"
            }
            fileName
        } catch (e: Exception) {
            "webview_image_${System.currentTimeMillis()}${getImageExtension(imageUrl)}"
        }
    }
    fun buildRefererUrl(srcUrl: String): String {
        return try {
            // Only protocol and host are kept; port, path and query are dropped. An unparseable
            // URL falls back to the fixed referer below.
            val url = URL(srcUrl)
            "${url.protocol}://${url.host}"
        } catch (e: Exception) {
            "https://h5.example"
        }
    }
    fun getImageExtension(imageUrl: String): String {
        // Searches the whole URL, including host and query, and the first match in this order
        // wins: a URL containing both ".png" and ".jpg" gives ".png".
        return when {
            imageUrl.contains(".png", ignoreCase = true) -> ".png"
            imageUrl.contains(".jpg", ignoreCase = true) -> ".jpg"
            imageUrl.contains(".jpeg", ignoreCase = true) -> ".jpeg"
            imageUrl.contains(".webp", ignoreCase = true) -> ".webp"
            // GIF sources are given ".png" so that getBitmapFormat writes their single decoded
            // frame as PNG.
            imageUrl.contains(".gif", ignoreCase = true) -> ".png"
            else -> ".jpg"
        }
    }
    fun getImageSizeFromUri(uri: Uri?): Point? {
        if (uri == null) {
            return null
        }
        return try {
            val options = BitmapFactory.Options()
            // Reads only the header; no pixel memory is allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(uri.path, options)
            // The Uri path is treated as a file path, so content Uris and unreadable files give
            // Point(-1, -1) rather than null.
            Point(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            null
        }
    }

    //获取绝对路径
    fun getAbsolutePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        when (uri.scheme) {
            // Uris with no scheme and file Uris already carry the path.
            null -> return uri.path ?: ""
            ContentResolver.SCHEME_FILE -> return uri.path ?: ""
            ContentResolver.SCHEME_CONTENT -> try {
                // Content Uris are resolved through the DATA column; if the query fails or the
                // column is missing, "" is returned.
                val cursor = context.contentResolver
                    .query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)

                cursor?.use { tcursor ->
                    if (tcursor.moveToFirst()) {
                        val columnIndex = tcursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        // getColumnIndex returns -1 when the provider does not expose DATA.
                        if (columnIndex > -1) {
                            return tcursor.getString(columnIndex)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 释放bitmap
     */
    fun recycleBitmap(bitmap: Bitmap?) {
        // Null and already recycled bitmaps are skipped, so calling this twice on the same bitmap
        // does nothing the second time.
        if (bitmap == null || bitmap.isRecycled) {
            return
        }
        bitmap.recycle()
    }

    /**
     * RGB_565 模式加载图片，图片内存占用减半
     * @param resources
     * @param imageId
     * @return
     */
    fun loadRGB565Image(resources: Resources, imageId: Int): Bitmap {
        // RGB_565 has no alpha channel, so transparent pixels lose their transparency;
        // inPreferredConfig is only a preference that the decoder may override.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // 这里主要是节省内存,让图片加载时消耗内存的为原来的1/2
        return BitmapFactory.decodeResource(resources, imageId, options)
    }
}
