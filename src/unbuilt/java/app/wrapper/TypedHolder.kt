package app.wrapper

import support.BlockSet
import support.ContentInfoWrapper
import support.Feature
import support.ValueHolder

import codec.ContextStore
import codec.DataBlock
import codec.MatrixReader

import concurrent.ResultCallback

import tasks.CompletionListener
import tasks.SuccessListener
import tasks.TaskSource

import photo.ScaleListener
import photo.ZoomController

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.opengl.GLES20
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.G_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.j0_2
import androidx.mediarouter.media.C_2
import androidx.mediarouter.media.t_2
import androidx.mediarouter.media.u_2

import com.google.android.gms.cast.framework.media.l_2
import com.google.android.gms.cast.framework.media.x_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.kongzue.dialogx.util.d_2
import com.kongzue.dialogx.util.views.ProgressView

import callbacks.ActionCallback

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

import cast.CastApi
import cast.CastClient
import cast.CastService
import cast.RequestData
import cast.RequestListener
import cast.StatusCallback

import menu.MenuCallback
import menu.MenuModel

import loader.AssetLoader
import loader.FetcherFactory
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry

import util.EnumIndex

import layout.SizeSpec
import barcode.BarcodeSource
import animation.AnimatorFactory
import imaging.BitmapCallback
import imaging.BitmapView
import provider.QueryClient
import binder.ServiceProxy
import compat.ContentInfoHelper
import gl.GlException
import gl.ShaderProgram
import bits.BitReader
import errors.ChecksumError
import errors.FormatError
import matrix.BitGrid
import matrix.DecodeResult
import datamatrix.SymbolVersion
import datamatrix.TextDecoder
import ecc.CorrectionException
import ecc.GaloisField
import blocks.BlockGroup
import wrappers.Holder
import picker.PickerFragment
import remote.LaunchCallback
import remote.SessionManager
import futures.ResultSink

// Multi-purpose holder: how [payload] is interpreted depends on [kind].
class TypedHolder(val kind: Int, var payload: Any?) :
        d_2,
        ResultCallback,
        ScaleListener,
        SizeSpec,
        SuccessListener,
        BarcodeSource,
        j0_2,
        MenuCallback,
        androidx.core.view.d_2,
        t_2,
        RequestListener,
        AnimatorFactory,
        ActionCallback,
        CompletionListener,
        BitmapCallback,
        k_2,
        QueryClient,
        LoaderFactory,
        FetcherFactory {
    /**
     * Picks a default payload from the kind. 22 gets a Holder built with 26 and
     * GaloisField.dataMatrixField, which decodeCodeWords uses for error correction. 5 gets a
     * DecelerateInterpolator with factor 1.8 for createAnimator. Every other kind, including the 0
     * used by getInstance, gets an empty LinkedList that getLastOrNew reads.
     */
    constructor(j: Int) : this(
            j, when (j) {
                22 -> Holder(26, GaloisField.dataMatrixField)
                5 -> DecelerateInterpolator(1.8f)
                else -> LinkedList<Any>()
            }
    )

    /**
     * Stores the string array under kind 26 for O, which writes it into the outgoing parcel.
     */
    constructor(api: CastApi, strings: Array<String>) : this(26, strings)

    /**
     * Leaves payload null, so only methods with a nullable cast or no cast work on such a holder,
     * such as close, queryDocuments, isEnabled or createLayoutParams.
     */
    constructor(j: Int, unused: Boolean) : this(j, null as Any?)

    /**
     * Releases the provider client taken by the kind 28 constructor; with a null payload this does
     * nothing.
     */
    override fun close() {
        val provider = payload as ContentProviderClient?
        provider?.release()
    }

    /**
     * Returns the first element whose runtime class equals clazz exactly, or null when none does.
     * Subclasses do not match here, unlike containsFeature. The payload must be the ArrayList
     * copied by the list constructor.
     */
    fun findFeature(clazz: Class<*>): Feature? {
        for (feature in payload as ArrayList<Feature>) if (feature.javaClass == clazz) return feature

        return null
    }

    /**
     * True as soon as one element is an instance of clazz or of a subclass, tested with
     * isAssignableFrom; an empty list gives false.
     */
    fun containsFeature(clazz: Class<*>): Boolean {
        for (feature in payload as ArrayList<Feature>) {
            if (clazz.isAssignableFrom(feature.javaClass)) return true
        }

        return false
    }

    /**
     * Returns the tail of the LinkedList payload, or a fresh StackEntry when the list is empty.
     * The fresh entry is not added to the list, so a later call does not return the same object.
     */
    fun getLastOrNew(): StackEntry {
        val list = payload as LinkedList<StackEntry>
        return if (list.size > 0) list.last else StackEntry()
    }

    /**
     * Copies the caller's list into a new ArrayList under kind 1, so later changes to the caller's
     * list do not reach findFeature or containsFeature.
     */
    constructor(list: ArrayList<*>) : this(1, ArrayList(list))

    /**
     * Kind 27 keeps a ContextStore built from the context.
     */
    constructor(context: Context) : this(27, ContextStore(context))

    /**
     * Kind 14 keeps a ContentInfo builder for the clip and identifier. setExtras, a and c
     * configure it, and build turns it into the wrapped result, so only settings applied before
     * build appear in that result.
     */
    constructor(data: ClipData, identifier: Int) : this(14, ContentInfoHelper.newBuilder(data, identifier))

    /**
     * Applies one pinch step to the ZoomController payload: scale by f around the pivot (f2, f3),
     * then shift by (f4, f5). The step runs while the current scale is below maxScale, or whenever
     * f is below 1, so zooming out always passes. With scale 3.0, maxScale 3.0 and f 1.2 nothing
     * changes, not even the shift; with f 0.8 the step is applied.
     */
    fun applyZoom(f: Float, f2: Float, f3: Float, f4: Float, f5: Float) {
        val state = payload as ZoomController

        if (state.getScale() < state.maxScale || f < 1f) {
            // Post-multiplying keeps earlier transforms and adds the translation after the scale;
            // swapping the two calls would scale the translation as well.
            state.matrix.postScale(f, f, f2, f3)
            state.matrix.postTranslate(f4, f5)
            state.applyMatrix()
        }
    }

    /**
     * Acquires an unstable client for the provider of the given URI under kind 28. The platform
     * call returns null when no provider matches, and queryDocuments and close accept that through
     * nullable casts.
     */
    constructor(context: Context, remote: Uri) : this(28, context.contentResolver.acquireUnstableContentProviderClient(remote))

    private fun discardMenu(menu: MenuModel) {
    }

    /**
     * Copies the bundle into the kind 14 builder through the compat helper.
     */
    override fun setExtras(args: Bundle) {
        ContentInfoHelper.setExtras(payload as ContentInfo.Builder, args)
    }

    /**
     * Creates an AssetLoader over the AssetManager payload and passes this holder, which also
     * implements FetcherFactory, as its third argument.
     */
    override fun createFontLoader(registry: LoaderRegistry): Loader {
        return AssetLoader(0, payload as AssetManager?, this)
    }

    /**
     * Ignores the payload and builds a Glide data fetcher directly from the given manager and
     * path.
     */
    override fun createFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    override fun setProgress(value: Float) {
        (payload as ProgressView).f = value
    }

    /**
     * Sets the link URI on the kind 14 builder.
     */
    override fun a(resourceUri: Uri) {
        ContentInfoHelper.setLinkUri(payload as ContentInfo.Builder, resourceUri)
    }

    /**
     * Sends a binder request. The parcel receives the status callback first and the kind 26 string
     * array second, then it is transacted with code 5. Parcel contents are read back in write
     * order, so these writes must keep their sequence. callback must be a TaskSource or null for
     * its cast to succeed.
     */
    override fun O(gmsClient: Any?, callback: Any?) {
        val client = gmsClient as CastClient
        val statusCallback = StatusCallback(0, callback as TaskSource?)
        val service: ServiceProxy = client.r() as CastService
        val parcel: Parcel = service.obtainParcel()
        com.google.android.gms.internal.cast.v_2.d(parcel, statusCallback)
        parcel.writeStringArray(payload as Array<String>?)
        service.transact(parcel, 5)
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(ContentInfoWrapper((payload as ContentInfo.Builder).build()))
    }

    override fun c(flags: Int) {
        ContentInfoHelper.setFlags(payload as ContentInfo.Builder, flags)
    }

    /**
     * Completes the pending media request with a Status built from statusCode, then notifies every
     * registered listener. If a result was already set, the IllegalStateException is only logged,
     * so a late callback still reaches the listener loop.
     */
    override fun onRequestCompleted(sessionId: String?, requestId: Long, statusCode: Int, handle: RequestData?, idleTime: Long, recoveryTime: Long) {
        val request = payload as l_2
        try {
            val status = Status(statusCode, null, null, null)
            request.f(com.google.android.gms.cast.framework.media.j_2(status, 2))
        } catch (e: IllegalStateException) {
            com.google.android.gms.cast.framework.media.f_2.l.c("Result already set when calling onRequestCompleted")
        }

        // The list is copy-on-write, so listeners added or removed during the loop do not disturb
        // this iteration.
        for (i in request.n.i as CopyOnWriteArrayList<x_2>) {
            i.f(sessionId, requestId, statusCode, idleTime, recoveryTime)
        }
    }

    /**
     * Same flow as onRequestCompleted, but the fixed code 2103 goes into both the result and the
     * listener calls, and the result wrapper gets 1 instead of 2.
     */
    override fun onRequestReplaced(sessionId: String?, requestId: Long, idleTime: Long, recoveryTime: Long) {
        val request = payload as l_2
        try {
            val status = Status(2103, null, null, null)
            request.f(com.google.android.gms.cast.framework.media.j_2(status, 1))
        } catch (e: IllegalStateException) {
            com.google.android.gms.cast.framework.media.f_2.l.c("Result already set when calling onRequestReplaced")
        }

        for (i in request.n.i as CopyOnWriteArrayList<x_2>) {
            i.f(sessionId, requestId, 2103, idleTime, recoveryTime)
        }
    }

    /**
     * Calls a on the picker's listener when one is set; a null listener makes this a no-op.
     */
    override fun clearCallback() {
        (payload as PickerFragment).listener?.a()
    }

    /**
     * Compiles a vertex shader, which applies the MVP matrix to positions and the texture matrix
     * to texture coordinates, and a fragment shader, which samples an external OES texture. The
     * program then becomes the payload, replacing whatever was held before. If ShaderProgram
     * throws GlException, the exception is swallowed and payload keeps its earlier value.
     */
    fun initShaderProgram() {
        try {
            val program = ShaderProgram(
                """
          uniform mat4 uMvpMatrix;
          uniform mat3 uTexMatrix;
          attribute vec4 aPosition;
          attribute vec2 aTexCoords;
          varying vec2 vTexCoords;
          // Standard transformation.
          void main() {
            gl_Position = uMvpMatrix * aPosition;
            vTexCoords = (uTexMatrix * vec3(aTexCoords, 1)).xy;
          }
          """.trimIndent() + "\n",
                """
          // This is required since the texture data is GL_TEXTURE_EXTERNAL_OES.
          #extension GL_OES_EGL_image_external : require
          precision mediump float;
          // Standard texture rendering shader.
          uniform samplerExternalOES uTexture;
          varying vec2 vTexCoords;
          void main() {
            gl_FragColor = texture2D(uTexture, vTexCoords);
          }
          """.trimIndent() + "\n"
            )
            // The assignment comes before the lookups because they read the program back through
            // payload; only the first lookup uses the local.
            payload = program

            GLES20.glGetUniformLocation(program.programId, "uMvpMatrix")
            GLES20.glGetUniformLocation((payload as ShaderProgram).programId, "uTexMatrix")
            (payload as ShaderProgram).attributeLocation("aPosition")
            (payload as ShaderProgram).attributeLocation("aTexCoords")
            GLES20.glGetUniformLocation((payload as ShaderProgram).programId, "uTexture")
        } catch (e: GlException) {
        }
    }

    /**
     * Measured width minus twice collapsedPadding, plus z and A. With a measured width of 200,
     * collapsedPadding 16, and z and A both 12, this gives 200 - 32 + 24 = 192.
     */
    override fun getExpandedWidth(): Int {
        val fab = payload as ExtendedFloatingActionButton

        return fab.measuredWidth - fab.collapsedPadding * 2 + fab.z + fab.A
    }

    override fun getPaddingStart(): Int {
        return (payload as ExtendedFloatingActionButton).z
    }

    override fun getPaddingEnd(): Int {
        return (payload as ExtendedFloatingActionButton).A
    }

    /**
     * Builds a 400 ms animation of translationX from minus the root view's width to 0, so the view
     * slides in from the left, eased by the interpolator from the kind 5 constructor. Each call
     * makes a new animator, and it is not started here.
     */
    override fun createAnimator(view: View): Animator {
        val translationAnim = ObjectAnimator.ofFloat(view, "translationX", -(view.rootView.width.toFloat()), 0f)

        translationAnim.duration = 400
        translationAnim.interpolator = payload as DecelerateInterpolator
        return translationAnim
    }

    /**
     * These four accessors read fields of the payload straight through. getPoints may return null,
     * and getBoundingRect checks for that case.
     */
    override fun getPoints(): Array<Point?>? {
        return (payload as zzu).e
    }

    override fun getFormat(): Int {
        return (payload as zzu).a
    }

    override fun getValueType(): Int {
        return (payload as zzu).d
    }

    override fun getText(): String {
        return (payload as zzu).b
    }

    /**
     * Smallest rectangle spanning all corner points, or null when the points array is null. For
     * points (2,5), (8,1) and (4,9) the result is Rect(2, 1, 8, 9). An empty array skips the loop
     * and keeps the start values, giving left and top Int.MAX_VALUE and right and bottom
     * Int.MIN_VALUE.
     */
    override fun getBoundingRect(): Rect? {
        return if ((payload as zzu).e != null) {
            // Extreme start values make the first point replace all four bounds.
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE

            for (i in 0..<(payload as zzu).e.size) {
                val point = (payload as zzu).e[i]

                minX = Math.min(minX, point.x)
                maxX = Math.max(maxX, point.x)
                minY = Math.min(minY, point.y)
                maxY = Math.max(maxY, point.y)
            }

            Rect(minX, minY, maxX, maxY)
        } else null
    }

    /**
     * Queries the provider with the fixed selection "query = ?" bound to args. A null provider or
     * a RemoteException yields null rather than an error.
     */
    override fun queryDocuments(uri: Uri?, projection: Array<String?>, args: Array<String?>?): Cursor? {
        var cursor: Cursor? = null
        var provider = payload as ContentProviderClient?
        if (provider != null) {
            try {
                // uri is asserted non-null only when a provider exists; a null uri with a provider
                // throws NullPointerException here.
                cursor = provider.query(uri!!, projection, ("query = ?"), args, null, null)
            } catch (ignored: RemoteException) {
            }
        }

        return cursor
    }

    override fun drawBitmap(bitmap: Bitmap?) {
        (payload as BitmapView).setBitmap(bitmap, 3)
    }

    override fun applyTypeface(newTypeface: Typeface?) {
        val material = payload as com.google.android.material.internal.b_2

        if (material.m(newTypeface)) {
            material.i(false)
        }
    }

    /**
     * Kind 3 passes the value to the ResultSink, and any throw from set is turned into
     * setException, so the sink still settles. Every other kind ignores o and marks complete the
     * task of the TaskSource held inside the ValueHolder payload.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            3 -> {
                val completer = payload as ResultSink
                try {
                    completer.set(o)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }

            else -> ((payload as ValueHolder).value as TaskSource).task.markComplete()
        }
    }

    /**
     * Hands the finished task, with the label "launchApplication", to the session manager reached
     * through the LaunchCallback payload.
     */
    override fun onComplete(task: Task<*>) {
        SessionManager.handleResult((payload as LaunchCallback).manager as SessionManager, "launchApplication", task)
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap content; the
     * payload is not used.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams? {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Fails the ResultSink payload with the error; pairs with the kind 3 branch of onSuccess.
     */
    override fun onError(e: Throwable?) {
        (payload as ResultSink).setException(e)
    }

    override fun measureHeight(): Int {
        return (payload as ExtendedFloatingActionButton).measuredHeight
    }

    override fun b(router: u_2?, route: androidx.mediarouter.media.o_2?, routeTypes: ArrayList<*>) {
        (payload as C_2).g(router, route, routeTypes)
    }

    /**
     * Kind 12 closes the panel with 108 when p returns true. Otherwise it opens the panel with
     * 108, but only if onPreparePanel returns true. Kind 13 forwards to the menu view's callback v
     * when one is set. Other kinds do nothing.
     */
    override fun dispatchPanelEvent(menu: MenuModel) {
        when (kind) {
            12 -> {
                val actionBar = payload as G_2
                val overflowShowing = actionBar.a.a.p()
                val callback = actionBar.b
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }

            13 -> {
                val callback = (payload as ActionMenuView).v
                callback?.dispatchPanelEvent(menu)
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        var handled = false
        when (kind) {
            12 -> {
            }

            13 -> {
                val listener = (payload as ActionMenuView).A
                if (listener != null) {
                    val toolbar = (listener as Holder).target as Toolbar
                    val consumed: Boolean
                    if (toolbar.G.a(item)) {
                        consumed = true
                    } else {
                        val menuListener = toolbar.I
                        consumed = if (menuListener != null) {
                            ((menuListener as ValueHolder).value as G_2).b.a.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        handled = true
                    }
                }
            }

            else -> {
                // The bare cast still throws ClassCastException when the payload is not a
                // NavigationBarView.
                payload as NavigationBarView
                return false
            }
        }
        return handled
    }

    /**
     * False for a null payload; otherwise returns the route's field d.
     */
    fun isEnabled(): Boolean {
        val route = payload as androidx.mediarouter.media.s_2?
        return route != null && route.d
    }

    /**
     * Reads codewords from the module grid and checks their count against the version. It then
     * splits them into blocks, corrects each block with the kind 22 Holder payload and decodes the
     * data bytes into text. Correction failures surface as ChecksumError and layout or syntax
     * problems as FormatError. A codeword total that disagrees with the interleaving throws
     * IllegalArgumentException.
     */
    @Throws(ChecksumError::class, FormatError::class)
    fun decodeCodeWords(bits: BitGrid): DecodeResult {

        // The reader supplies the symbol version, the primary module grid, and a secondary grid
        // whose set bits mark positions to skip.
        val parser = MatrixReader(bits)

        val version = parser.version as SymbolVersion
        val dataCodewords = version.totalCodewords
        val rawCodewords = ByteArray(dataCodewords)

        // layerCount is the grid height and rowSize its width. Below, currentLayer is checked
        // against the height and row against the width, so currentLayer is the vertical coordinate
        // and row the horizontal one.
        val layers = parser.primary as BitGrid
        val layerCount = layers.height
        val rowSize = layers.width

        // The walk starts at currentLayer 4, row 0, and each of the four flags lets its corner
        // pattern fire at most once.
        var row = 0
        var firstCodewordBitWritten = false
        var currentChar = 0
        var usedShiftState = false
        var codewordBitsPerChar = false
        var trouble = false
        var currentLayer = 4
        // Each corner case packs eight modules into one codeword, most significant bit first
        do {
            // First corner pattern, taken when currentLayer reaches the height at row 0. Example
            // packing: modules 1,0,1,1,0,0,1,0 give 0xB2. Afterwards the walk steps two up and two
            // right, like a normal diagonal step.
            if (currentLayer == layerCount && row == 0 && !firstCodewordBitWritten) {
                var value = 0
                if (parser.readModule(layerCount - 1, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 1, 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 1, 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(2, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(3, rowSize - 1, layerCount, rowSize)) value = value or 1
                rawCodewords[currentChar++] = value.toByte()
                currentLayer -= 2
                row += 2
                firstCodewordBitWritten = true
            } else if (currentLayer == layerCount - 2 && row == 0 && (rowSize and 0x03) != 0 && !usedShiftState) {
                var value = 0
                if (parser.readModule(layerCount - 3, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 2, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 1, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 4, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 3, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 1, layerCount, rowSize)) value = value or 1
                rawCodewords[currentChar++] = value.toByte()
                currentLayer -= 2
                row += 2
                usedShiftState = true
            } else if (currentLayer == layerCount + 4 && row == 2 && (rowSize and 0x07) == 0 && !codewordBitsPerChar) {
                var value = 0
                if (parser.readModule(layerCount - 1, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 1, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 3, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 3, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 1, layerCount, rowSize)) value = value or 1
                rawCodewords[currentChar++] = value.toByte()
                currentLayer -= 2
                row += 2
                codewordBitsPerChar = true
            } else if (currentLayer == layerCount - 2 && row == 0 && (rowSize and 0x07) == 4 && !trouble) {
                var value = 0
                if (parser.readModule(layerCount - 3, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 2, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(layerCount - 1, 0, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 2, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(0, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(1, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(2, rowSize - 1, layerCount, rowSize)) value = value or 1
                value = value shl 1
                if (parser.readModule(3, rowSize - 1, layerCount, rowSize)) value = value or 1
                rawCodewords[currentChar++] = value.toByte()
                currentLayer -= 2
                row += 2
                trouble = true
            } else {
                // Normal placement walks diagonals in alternating directions and skips positions
                // that lie outside the grid or are already set in the secondary grid.
                val readMapping = parser.secondary as BitGrid
                // Sweep upward diagonally
                while (true) {
                    // Reads a codeword only when the position is in range on the two sides that an
                    // upward step can leave and its skip bit is clear.
                    if (currentLayer < layerCount && row >= 0 && !readMapping.get(row, currentLayer)) {
                        rawCodewords[currentChar++] = parser.readCodeword(currentLayer, row, layerCount, rowSize).toByte()
                    }
                    // The step is taken only if the next position stays in range, so after the
                    // break currentLayer and row still hold the last visited position.
                    val nextLayer = currentLayer - 2
                    val nextRow = row + 2
                    if (nextLayer < 0 || nextRow >= rowSize) break
                    currentLayer = nextLayer
                    row = nextRow
                }

                // Turns from the last upward position one up and five right. Ending at (0, 8)
                // gives a start of (-1, 13); the next loop skips that position and reads once the
                // diagonal re-enters the grid at (1, 11).
                currentLayer--
                row += 5

                // Sweep downward diagonally
                while (true) {
                    if (currentLayer >= 0 && row < rowSize && !readMapping.get(row, currentLayer)) {
                        rawCodewords[currentChar++] = parser.readCodeword(currentLayer, row, layerCount, rowSize).toByte()
                    }
                    val nextLayer = currentLayer + 2
                    val nextRow = row - 2
                    if (nextLayer >= layerCount || nextRow < 0) break
                    currentLayer = nextLayer
                    row = nextRow
                }

                // Mirror turn after the downward sweep: five down and one left from the last
                // visited position.
                currentLayer += 5
                row--
            }

        } while (currentLayer < layerCount || row < rowSize)

        // The walk must yield exactly totalCodewords codewords. Fewer throws FormatError here;
        // more would already have thrown ArrayIndexOutOfBoundsException on the array write.
        if (currentChar != version.totalCodewords) throw FormatError.getInstance()

        val dataBlocks = version.blockSet

        val blocks = dataBlocks.blocks as Array<BlockGroup>

        // Summed from the group counts, this holds the number of blocks, not of codewords.
        var numDataCodewords = 0

        for (dataBlock in blocks) {
            numDataCodewords += dataBlock.count
        }

        val result = arrayOfNulls<DataBlock>(numDataCodewords)

        var numResultBlocks = 0
        val numErrorCodewords = dataBlocks.ecCodewords
        for (dataBlock in blocks) {
            for (subRow in 0..<dataBlock.count) {
                val numDataCodewordsInBlock = dataBlock.dataCodewords
                // Each block gets room for its own data codewords plus the shared ecCodewords
                // count from the block set.
                result[numResultBlocks++] = DataBlock(numDataCodewordsInBlock, ByteArray(numErrorCodewords + numDataCodewordsInBlock))
            }
        }

        // Data length of the first block; shorter blocks hold one codeword less. With no blocks,
        // result is empty and result[0] throws ArrayIndexOutOfBoundsException.
        val longerBlocksTotalCodewords = result[0]!!.codewords.size - numErrorCodewords
        val shorterBlocksNumDataCodewords = longerBlocksTotalCodewords - 1
        var currentPos = 0

        // First fill the array by columns...
        for (i in 0..<shorterBlocksNumDataCodewords) {
            // Round-robin fill: with 3 blocks, raw codewords 0, 1 and 2 go to index 0 of blocks 0,
            // 1 and 2, then 3, 4 and 5 go to index 1.
            for (j in 0..<numResultBlocks) {
                result[j]!!.codewords[i] = rawCodewords[currentPos++]
            }
        }

        // ...then the last data codeword of the longer blocks...
        val specialVersion = version.versionNumber == 24
        // For version number 24 only the first 8 blocks receive this extra data codeword;
        // otherwise every block does.
        val width = if (specialVersion) 8 else numResultBlocks
        for (j in 0..<width) {
            result[j]!!.codewords[shorterBlocksNumDataCodewords] = rawCodewords[currentPos++]
        }

        // ...then the interleaved error correction codewords
        val max = result[0]!!.codewords.size
        for (i in longerBlocksTotalCodewords..<max) {
            for (j in 0..<numResultBlocks) {
                // For version 24 the error codewords start at block 8 and wrap around. With 10
                // blocks, j = 0 and 1 go to blocks 8 and 9 at index i - 1, since those blocks lack
                // the extra data codeword, and j = 2 goes to block 0 at index i.
                val iOffset = if (specialVersion) (j + 8) % numResultBlocks else j
                val jOffset = if (specialVersion && iOffset > 7) i - 1 else i
                result[iOffset]!!.codewords[jOffset] = rawCodewords[currentPos++]
            }
        }

        // Every raw codeword must be used by the deinterleaving.
        if (currentPos != dataCodewords) {
            throw IllegalArgumentException()
        }

        // Output size is the sum of the data counts of all blocks.
        var totalBytes = 0
        for (i in 0..<numDataCodewords) {
            totalBytes += result[i]!!.dataCount
        }
        val resultBytes = ByteArray(totalBytes)

        var errorsCorrected = 0

        // Runs once per block, since numDataCodewords holds the block count.
        for (blockIndex in 0..<numDataCodewords) {
            val dataBlock = result[blockIndex]!!
            val codewordBytes = dataBlock.codewords
            val numDataCodewordsInBlock = dataBlock.dataCount
            val codewordsInts = IntArray(codewordBytes.size)
            for (k in codewordBytes.indices) {
                // Kotlin bytes are signed; masking with 0xff gives 0..255, so byte -1 becomes 255.
                codewordsInts[k] = codewordBytes[k].toInt() and 0xff
            }

            val correctedErrorsInBlock: Int
            try {
                // Passes the number of error codewords, block size minus data count. Any
                // correction failure becomes ChecksumError, so one bad block rejects the whole
                // symbol.
                correctedErrorsInBlock = (payload as Holder).correctErrors(codewordBytes.size - numDataCodewordsInBlock, codewordsInts)
            } catch (ignored: CorrectionException) {
                throw ChecksumError.getInstance()
            }
            // Only the corrected data part is copied back; the error codewords are not needed
            // after correction.
            for (k in 0..<numDataCodewordsInBlock) {
                codewordBytes[k] = codewordsInts[k].toByte()
            }
            errorsCorrected += correctedErrorsInBlock
            for (k in 0..<numDataCodewordsInBlock) {
                // Re-interleaves the data: byte k of block b lands at k * blockCount + b, so with
                // 2 blocks the bytes of block 1 go to 1, 3, 5 and so on.
                resultBytes[k * numDataCodewords + blockIndex] = codewordBytes[k]
            }
        }

        // text collects output through append and its primary and secondary builders. trailer
        // holds text that goes after a flush, byteSegments keeps raw byte runs, and fnc1Positions
        // records the output offsets of FNC1 separators.
        val bitReader = BitReader(resultBytes)
        val text = MatrixReader(100)
        val trailer = StringBuilder(0)
        val byteSegments = ArrayList<ByteArray>(1)
        val fnc1Positions = HashSet<Int>()
        var eciEncoded = false
        // 1 = pad/end, 2 = ASCII, other values select an encodation mode
        var mode = 2
        // Mode 2 decodes single codewords. The outer loop ends on a pad codeword, which sets mode
        // 1, or when bits run out. Each other mode returns to mode 2 after its branch.
        decode@ do {
            if (mode == 2) {
                var upperShift = false
                do {
                    var oneByte = bitReader.readBits(8)
                    // A zero codeword is never valid and rejects the symbol.
                    if (oneByte == 0) {
                        throw FormatError.getInstance()
                    }
                    // 66 gives char 65, 'A'; after an upper shift 66 gives 193. continue@decode
                    // restarts the outer loop, so upperShift, which is local to this pass, lasts
                    // for one character.
                    if (oneByte <= 128) {  // ASCII data (ASCII value + 1)
                        if (upperShift) {
                            oneByte += 128
                        }
                        text.append((oneByte - 1).toChar())
                        mode = 2
                        continue@decode
                    }
                    if (oneByte == 129) {  // Pad
                        mode = 1
                        continue@decode
                    }
                    // 130 gives "00", 135 gives "05" and 229 gives "99"; values under 10 get a
                    // leading zero.
                    if (oneByte <= 229) {  // 2-digit data (numeric value + 130)
                        val value = oneByte - 130
                        if (value < 10) {
                            text.append('0')
                        }
                        (text.primary as StringBuilder).append(value.toString())
                    } else {
                        // 230, 231, 238, 239, 240 and 241 switch mode and restart the outer loop,
                        // which dispatches them in the else branch. 254 is accepted only as the
                        // last codeword. Any unlisted value, or 254 with bits left, throws
                        // FormatError.
                        when (oneByte) {
                            230 -> {
                                mode = 3
                                continue@decode
                            }

                            231 -> {
                                mode = 7
                                continue@decode
                            }

                            232 -> {  // FNC1
                                // Records the output offset before appending the group separator
                                // 0x1D; symbologyModifier later checks for offsets 0, 1, 4 and 5.
                                fnc1Positions.add(text.toString().length)
                                text.append('\u001d')
                            }

                            // These two values are accepted and produce no output.
                            233, 234 -> {
                            }

                            235 -> upperShift = true

                            236 -> {
                                (text.primary as StringBuilder).append("")
                                trailer.insert(0, "")
                            }

                            237 -> {
                                (text.primary as StringBuilder).append("")
                                trailer.insert(0, "")
                            }

                            238 -> {
                                mode = 5
                                continue@decode
                            }

                            239 -> {
                                mode = 4
                                continue@decode
                            }

                            240 -> {
                                mode = 6
                                continue@decode
                            }

                            241 -> {
                                mode = 8
                                continue@decode
                            }

                            else -> if (oneByte != 254 || bitReader.available() != 0) {
                                throw FormatError.getInstance()
                            }
                        }
                    }
                } while (bitReader.available() > 0)
                // Reached when the inner loop runs out of bits; the outer condition then ends
                // decoding.
                mode = 2
            } else {
                // EnumIndex.ordinalOf maps the mode number to a branch, and an unmapped result
                // throws FormatError.
                when (EnumIndex.ordinalOf(mode)) {
                    2 -> {
                        // Codewords come in pairs that parseTwoBytes unpacks into three values.
                        // The pass stops when exactly 8 bits remain, leaving that byte to the
                        // single-codeword pass, or on 254.
                        val cValues = IntArray(3)
                        var upperShift = false
                        var shift = 0
                        do {
                            if (bitReader.available() == 8) break
                            val firstByte = bitReader.readBits(8)
                            if (firstByte == 254) break
                            TextDecoder.parseTwoBytes(firstByte, bitReader.readBits(8), cValues)
                            for (k in 0..<3) {
                                var cValue = cValues[k]
                                // A nonzero shift, set to 1, 2 or 3 by an earlier value, applies
                                // only to this value and is then cleared.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance()
                                            }
                                            // Shift 3 adds 96, so value 1 gives 97 ('a'), or adds
                                            // 224 after an upper shift, giving 225.
                                            if (upperShift) {
                                                cValue += 224
                                                text.append(cValue.toChar())
                                                upperShift = false
                                            } else {
                                                cValue += 96
                                                text.append(cValue.toChar())
                                            }
                                            shift = 0
                                            continue
                                        }
                                        // Under shift 2, values below 27 use the shift table, 27
                                        // is FNC1 and 30 arms the upper shift; 28, 29 and values
                                        // above 30 reject the symbol.
                                        if (cValue < 27) {
                                            var c40char = TextDecoder.c40ShiftChars[cValue].toInt()
                                            if (upperShift) {
                                                c40char += 128
                                                text.append(c40char.toChar())
                                                upperShift = false
                                            } else {
                                                text.append(c40char.toChar())
                                            }
                                        } else if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatError.getInstance()
                                            }
                                            upperShift = true
                                        } else {
                                            fnc1Positions.add(text.toString().length)
                                            text.append('\u001d')
                                        }
                                    } else if (upperShift) {
                                        // Shift 1 uses the value itself as the character code,
                                        // plus 128 after an upper shift.
                                        cValue += 128
                                        text.append(cValue.toChar())
                                        upperShift = false
                                    } else {
                                        text.append(cValue.toChar())
                                    }
                                    shift = 0
                                } else if (cValue < 3) {
                                    // Values 0, 1 and 2 emit nothing and arm shift 1, 2 or 3 for
                                    // the next value.
                                    shift = cValue + 1
                                } else {
                                    // Unshifted values 3 to 39 index the basic table; 40 and above
                                    // are invalid.
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance()
                                    }
                                    var c40char = TextDecoder.c40BasicChars[cValue].toInt()
                                    if (upperShift) {
                                        c40char += 128
                                        text.append(c40char.toChar())
                                        upperShift = false
                                    } else {
                                        text.append(c40char.toChar())
                                    }
                                }
                            }
                        } while (bitReader.available() > 0)
                    }

                    // Same pass as the previous branch but with the text tables. Under shift 3
                    // only values below 32 are allowed, and shift 2 accepts 27 as FNC1 and 30 as
                    // upper shift.
                    3 -> {
                        val cValues = IntArray(3)
                        var upperShift = false
                        var shift = 0
                        do {
                            if (bitReader.available() == 8) break
                            val firstByte = bitReader.readBits(8)
                            if (firstByte == 254) break
                            TextDecoder.parseTwoBytes(firstByte, bitReader.readBits(8), cValues)
                            for (k in 0..<3) {
                                var cValue = cValues[k]
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance()
                                            }
                                            if (cValue >= 32) {
                                                throw FormatError.getInstance()
                                            }
                                            var textChar = TextDecoder.textShift3Chars[cValue].toInt()
                                            if (!upperShift) {
                                                text.append(textChar.toChar())
                                            } else {
                                                textChar += 128
                                                text.append(textChar.toChar())
                                                upperShift = false
                                            }
                                        } else if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatError.getInstance()
                                                }
                                                upperShift = true
                                            } else {
                                                fnc1Positions.add(text.toString().length)
                                                text.append('\u001d')
                                            }
                                        } else {
                                            var textChar = TextDecoder.textShiftChars[cValue].toInt()
                                            if (!upperShift) {
                                                text.append(textChar.toChar())
                                            } else {
                                                textChar += 128
                                                text.append(textChar.toChar())
                                                upperShift = false
                                            }
                                        }
                                    } else if (!upperShift) {
                                        text.append(cValue.toChar())
                                    } else {
                                        cValue += 128
                                        text.append(cValue.toChar())
                                        upperShift = false
                                    }
                                    shift = 0
                                } else if (cValue < 3) {
                                    shift = cValue + 1
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance()
                                    }
                                    var textChar = TextDecoder.textBasicChars[cValue].toInt()
                                    if (upperShift) {
                                        textChar += 128
                                        text.append(textChar.toChar())
                                        upperShift = false
                                    } else {
                                        text.append(textChar.toChar())
                                    }
                                }
                            }
                        } while (bitReader.available() > 0)
                    }

                    // No shifts here: 0 to 3 give carriage return, '*', '>' and space. 4 to 13 add
                    // 44 to give '0' to '9', and 14 to 39 add 51 to give 'A' to 'Z' (14 + 51 =
                    // 65). Higher values throw.
                    4 -> {
                        val cValues = IntArray(3)
                        do {
                            if (bitReader.available() == 8) break
                            val firstByte = bitReader.readBits(8)
                            if (firstByte == 254) break
                            TextDecoder.parseTwoBytes(firstByte, bitReader.readBits(8), cValues)

                            for (k in 0..<3) {
                                val cv = cValues[k]
                                if (cv == 0) {
                                    text.append('\r')
                                } else if (cv == 1) {
                                    text.append('*')
                                } else if (cv == 2) {
                                    text.append('>')
                                } else if (cv == 3) {
                                    text.append(' ')
                                } else if (cv < 14) {  // 4-13
                                    text.append((cv + 44).toChar())
                                } else if (cv < 40) {  // 14-39
                                    text.append((cv + 51).toChar())
                                } else {
                                    throw FormatError.getInstance()
                                }
                            }
                        } while (bitReader.available() > 0)
                    }

                    // Reads groups of four 6-bit values while more than 16 bits remain. Values
                    // with bit 0x20 clear get 0x40 added, so 1 becomes 65 ('A') while 33 stays
                    // '!'.
                    5 -> {
                        edifact@ while (bitReader.available() > 16) {
                            for (k in 0..<4) {
                                var edifactValue = bitReader.readBits(6)
                                // Value 31 ends the segment, even partway through a group of four.
                                if (edifactValue == 31) {
                                    // Read rest of byte, which should be 0, and stop
                                    val bitsLeft = 8 - bitReader.bitOffset
                                    if (bitsLeft != 8) {
                                        bitReader.readBits(bitsLeft)
                                    }
                                    break@edifact
                                }
                                if ((edifactValue and 0x20) == 0) {
                                    edifactValue = edifactValue or 0x40
                                }
                                text.append(edifactValue.toChar())
                            }
                            if (bitReader.available() <= 0) break
                        }
                    }

                    // The length byte and every data byte are unmasked by TextDecoder.unmaskByte
                    // with a position value. That value is one above byteOffset for the length
                    // byte and rises by one for each later byte.
                    6 -> {
                        var codewordPosition = bitReader.byteOffset
                        val firstByte = bitReader.readBits(8)
                        var position = codewordPosition + 2
                        var count = TextDecoder.unmaskByte(firstByte, codewordPosition + 1)
                        // An unmasked length of 0 means the run fills the rest of the data,
                        // available bits divided by 8.
                        if (count == 0) {
                            count = bitReader.available() / 8
                        } else if (count >= 250) {
                            count -= 249
                            val secondByte = bitReader.readBits(8)
                            codewordPosition += 3
                            count = count * 250 + TextDecoder.unmaskByte(secondByte, position)
                            position = codewordPosition
                        }
                        if (count < 0) {
                            throw FormatError.getInstance()
                        }
                        val bytes = ByteArray(count)
                        var k = 0
                        while (k < count) {
                            // Running out of bits before count bytes are read rejects the symbol.
                            if (bitReader.available() < 8) {
                                throw FormatError.getInstance()
                            }
                            bytes[k] = TextDecoder.unmaskByte(bitReader.readBits(8), position).toByte()
                            k++
                            position++
                        }
                        // Raw bytes go into byteSegments, which the result returns; the text copy
                        // maps each byte to one ISO-8859-1 character.
                        byteSegments.add(bytes)
                        val charset: Charset = StandardCharsets.ISO_8859_1
                        (text.primary as StringBuilder).append(String(bytes, charset))
                    }

                    // Needs one byte. Values up to 127 go to appendEci as value - 1; larger values
                    // are read without output. eciEncoded is set either way.
                    7 -> {
                        if (bitReader.available() < 8) {
                            throw FormatError.getInstance()
                        }
                        var firstByte = bitReader.readBits(8)
                        if (firstByte <= 127) {
                            firstByte--
                            text.appendEci(firstByte)
                        }
                        eciEncoded = true
                    }

                    else -> throw FormatError.getInstance()
                }
                mode = 2
            }
        } while (mode != 1 && bitReader.available() > 0)

        // Non-empty trailer text is written after flushing text, through its secondary builder.
        if (trailer.length > 0) {
            text.flush()
            (text.secondary as StringBuilder).append(trailer)
        }

        // Starts at 1, or at 4 when an ECI was seen. An FNC1 at offset 0 or 4 adds 1; failing
        // that, one at 1 or 5 adds 2. No ECI with a leading FNC1 gives 2; an ECI with FNC1 only at
        // 5 gives 6.
        val symbologyModifier: Int = if (eciEncoded) {
            if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 4 else 6
            } else 5
        } else {
            if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 1 else 3
            } else 2
        }
        val newResult = text.toString()
        // An empty segment list is passed as null.
        val byteSegmentList = if (byteSegments.isEmpty()) null else byteSegments
        // The result carries the corrected data bytes along with the text; errorsCorrected is the
        // sum over all blocks.
        val newB = DecodeResult(resultBytes, newResult, byteSegmentList, null, -1, -1, symbologyModifier)
        newB.errorsCorrected = errorsCorrected
        return newB
    }

    companion object {
        /**
         * Volatile supports the double-checked locking in getInstance, so a thread that sees a
         * non-null value also sees a fully built instance.
         */
        @Volatile
        @JvmField
        var sInstance: TypedHolder? = null

        @JvmField
        var sSharedInstance: TypedHolder? = null

        /**
         * Creates the kind 0 instance, whose payload is an empty LinkedList, at most once. The
         * second null check inside the lock keeps two racing threads from both creating one.
         */
        @JvmStatic
        fun getInstance(): TypedHolder {
            if (sInstance == null) {
                synchronized(TypedHolder::class.java) {
                    if (sInstance == null) {
                        sInstance = TypedHolder(0)
                    }
                }
            }

            return sInstance!!
        }
    }
}
