/*
 * TaggedHolder adapts one stored object to many unrelated callback interfaces: each constructor or
 * setter puts an object into target, and each interface method casts target to the one type it
 * needs. As a result, a given instance serves only the methods whose cast matches what was stored,
 * and any other method fails with ClassCastException. mode decides the target type for the Int
 * constructor, and it decides the inset branch in onApplyWindowInsets. Some work is
 * self-contained, such as the Reed-Solomon decoder, which finds errors with syndromes, the
 * Euclidean algorithm, a root search and Forney's formula. The rest mostly forwards to the
 * target's own fields and methods: camera preview binding, Cast analytics setup, menu panels,
 * media routes, insets and swipe dismissal.
 */
package app.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Service
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.view.GestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.camera.view.PreviewView
import androidx.core.app.e_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import animation.AnimatorProvider
import app.camera.ActionRunnable
import app.camera.CameraConfigHolder
import app.camera.DeferredRunnable
import app.camera.FrameSink
import app.camera.OrdinalHelper
import app.camera.PreviewImplMode
import app.camera.PreviewListener
import app.camera.PreviewRequest
import app.camera.PreviewSurfaceImpl
import app.camera.PreviewSurfaceProvider
import app.camera.SurfaceViewPreferredQuirk
import app.camera.SurfaceViewRequiredQuirk
import app.camera.TextureViewPreviewStream
import app.camera.UseCaseRegistry
import app.codec.GaloisField
import app.codec.GaloisPolynomial
import app.codec.ReedSolomonDecodeException
import app.concurrent.ChainedFuture
import app.concurrent.Completer
import app.concurrent.FutureListener
import app.concurrent.StateChecks
import app.graphics.Insets2
import app.guard.Logger2
import app.image.ExecutorProvider
import app.galtevan.CastDataStore
import app.galtevan.CastDataStoreFetcher
import app.galtevan.CastFeatures
import app.galtevan.CastLoggerHelper
import app.galtevan.CastSessionHelper
import app.galtevan.Checks
import app.galtevan.GestureCallback
import app.galtevan.GestureListener
import app.galtevan.ListenerExecutors
import app.galtevan.MenuBuilder
import app.galtevan.MenuPresenterHost
import app.galtevan.PickerPage
import app.galtevan.SwipeListener
import app.galtevan.TaskCallback
import app.galtevan.TaskCompleteListener
import app.galtevan.TaskSource
import app.galtevan.TouchListenerHost
import app.platform.FrameData
import app.transport.LogTransport
import app.transport.PayloadEncoding
import app.transport.TransportDestinations
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.cast.N_2
import com.google.android.gms.internal.cast.P0_2
import com.google.android.gms.internal.cast.b0_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.rallalor.business.app.AppServiceAndViewComponent
import com.rallalor.business.app.AppServiceComponentBuilder
import com.tencent.smtt.sdk.q_2
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.Preconditions
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Every override casts target to its expected type, so the instance must be built for that use.
 * For example, build() needs service() to have stored a Service first, and createAnimator needs a
 * DecelerateInterpolator target.
 */
class TaggedHolder(val mode: Int, var target: Any?) :
    FutureListener, GestureCallback, AnimatorProvider, FrameSink, OnApplyWindowInsetsListener,
    TouchListenerHost, MenuPresenterHost, androidx.appcompat.widget.q_2, androidx.lifecycle.Q_2,
    androidx.mediarouter.media.t_2, com.google.android.material.button.a_2, AppServiceComponentBuilder,
    TaskCallback, TaskCompleteListener {

    /**
     * The flag is ignored; target stays null until it is assigned later.
     */
    constructor(mode: Int, flag: Boolean) : this(mode, null) {
    }

    /**
     * Produces a queue-item holder with mode 27. The item is built first, and only after that is a
     * null mediaInfo rejected with IllegalArgumentException.
     */
    constructor(mediaInfo: MediaInfo?) : this(27, null) {
        val mediaQueueItem = MediaQueueItem(
            mediaInfo,
            0,
            true,
            java.lang.Double.NaN,
            java.lang.Double.POSITIVE_INFINITY,
            0.0,
            null,
            null
        )
        require(mediaInfo != null) { "media cannot be null." }
        target = mediaQueueItem
    }

    /**
     * Parses a queue item from JSON; a JSONException from the parser propagates to the caller.
     */
    @Throws(JSONException::class)
    constructor(jSONObject: JSONObject) : this(27, null) {
        target = MediaQueueItem(jSONObject)
    }

    /**
     * Picks the target type from mode. For example, mode 13 gives a Bundle for putMetadataString,
     * and a mode such as 0 gives the DecelerateInterpolator that createAnimator casts to.
     */
    constructor(mode: Int) : this(mode, null) {
        when (mode) {
            7 -> this.target = TaskSource()
            13 -> this.target = Bundle()
            20 -> this.target = HashMap<Any, Any>()
            else -> this.target = DecelerateInterpolator()
        }
    }

    /**
     * Wraps a GestureDetector around the listener; the null third argument leaves the handler
     * choice to GestureDetector.
     */
    constructor(context: Context, gestureListener: GestureListener) : this(17, null) {
        target = GestureDetector(context, gestureListener, null)
    }

    /**
     * Copies the metadata's bundle into a new Bundle, so later puts go into the copy and not into
     * the source object.
     */
    constructor(mediaMetadata: MediaMetadataCompat) : this(13, Bundle(mediaMetadata.a)) {
        android.support.v4.media.session.z_2.a(target as Bundle)
    }

    /**
     * Builds a 300 ms pop-in that scales the view from half size to full size on both axes at
     * once. It throws ClassCastException unless target is a DecelerateInterpolator.
     */
    override fun createAnimator(view: View): Animator {
        val animator: Animator = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f)
        val animator2: Animator = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.setInterpolator(target as DecelerateInterpolator)
        animatorSet.play(animator).with(animator2)
        return animatorSet
    }

    /**
     * Closes or updates the panel whose menu is the root of m. A sub-menu is matched through its
     * root, because panels are keyed by root menus.
     */
    override fun onMenuStateChanged(m: MenuBuilder, allMenus: Boolean) {
        val rootMenu = m.getRootMenu()
        val isSubMenu = rootMenu !== m
        val menu = if (isSubMenu) rootMenu else m
        var panel: androidx.appcompat.app.z_2? = null
        val appCompatDelegateImpl = target as AppCompatDelegateImpl
        val mPanels = appCompatDelegateImpl.L
        // A null panel array counts as empty, so no panel is found and the method does nothing.
        val length = mPanels?.size ?: 0
        var i = 0
        while (true) {
            if (i >= length) {
                panel = null
                break
            }
            val panelFeatureState = mPanels!![i]
            if (panelFeatureState != null && panelFeatureState.h === menu) {
                panel = panelFeatureState
                break
            }
            i++
        }
        if (panel != null) {
            // For a sub-menu, the panel is first passed to p with the root menu and then to r with
            // true. Otherwise the caller's allMenus flag goes to r unchanged.
            if (isSubMenu) {
                appCompatDelegateImpl.p(
                    panel.a,
                    panel,
                    rootMenu
                )
                appCompatDelegateImpl.r(panel, true)
            } else {
                appCompatDelegateImpl.r(panel, allMenus)
            }
            return
        }
    }

    /**
     * Handles descriptor updates from a route controller. A pending controller (w) with a
     * descriptor is turned into a route record, and w and v are then cleared. The current
     * controller (u) instead refreshes the selected route t and passes the list to it.
     */
    override fun b(
        controller: androidx.mediarouter.media.u_2,
        descriptor: androidx.mediarouter.media.o_2?,
        list: ArrayList<*>
    ) {
        val mediaRouter = target as androidx.mediarouter.media.Q_2
        if (controller === mediaRouter.w && descriptor != null) {
            val routeProvider = mediaRouter.v.a
            val routeId = descriptor.f()
            val builder = androidx.mediarouter.media.U_2(routeProvider, routeId, mediaRouter.b(routeProvider, routeId))
            builder.i(descriptor)
            // When t is already this record, the method returns before the pending fields are
            // cleared.
            if (mediaRouter.t === builder) {
                return
            }
            mediaRouter.h(mediaRouter, builder, mediaRouter.w, 3, mediaRouter.v, list)
            mediaRouter.v = null
            mediaRouter.w = null
        } else {
            if (controller === mediaRouter.u) {
                if (descriptor != null) {
                    mediaRouter.n(mediaRouter.t, descriptor)
                }
                mediaRouter.t.n(list)
            }
        }
    }

    /**
     * Requires service() to have been called first; Preconditions.checkBuilderRequirement throws
     * if the Service target is missing.
     */
    override fun build(): ServiceComponent {
        Preconditions.checkBuilderRequirement(target as Service?, Service::class.java)
        return AppServiceAndViewComponent()
    }

    /**
     * Binds a camera frame source to a PreviewView target. When called off the main looper thread,
     * it re-posts itself through the executor from e_2.c and does the binding only on a
     * main-thread call.
     */
    override fun bindPreview(r: FrameData) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            Logger2.debug("PreviewView")
            val e = r.camera as UseCaseRegistry
            //设置相机信息
            (target as PreviewView).h = e.cameraInfo
            // Registers an info listener on the frame source, with the camera registry and this
            // holder bundled into a PreviewListener tagged 2.
            r.setInfoListener(
                e_2.c((target as PreviewView).context),
                PreviewListener(this, e, r, 2)
            )
            val previewView = target as PreviewView
            val previewImplMode: PreviewImplMode = previewView.a
            //获取硬件支持等级
            val intValue =
                (r.camera as UseCaseRegistry).cameraInfo.characteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
                ) as Int
            // The value 2 matches the Camera2 LEGACY hardware level constant, so equals below is
            // true exactly when isLegacyLevel is.
            val isLegacyLevel = intValue == 2
            var mediaPipeImpl: PreviewSurfaceProvider? = null
            val androidx_camera_camera2_legacy =
                if (isLegacyLevel) "androidx.camera.camera2.legacy" else "androidx.camera.camera2"
            val equals = "androidx.camera.camera2.legacy" == androidx_camera_camera2_legacy
            val quirks = CameraConfigHolder.quirks
            //判断是否存在额外配置
            val hasSurfaceQuirk = quirks.get(SurfaceViewRequiredQuirk::class.java) != null ||
                quirks.get(SurfaceViewPreferredQuirk::class.java) != null
            // The texture-backed stream is used only when all of these hold: the request does not
            // prefer compatibility, the SDK is above 24, the camera is not legacy, and neither
            // surface quirk is present. For example, a non-legacy camera on SDK 30 with no quirks
            // and implementation ordinal 0 gets TextureViewPreviewStream.
            if (!r.preferCompatible && Build.VERSION.SDK_INT > 24 && !equals && !hasSurfaceQuirk) {
                val pi = previewImplMode.ordinal
                // Ordinal 1 leaves mediaPipeImpl null so that it falls back. Any other ordinal
                // throws, but only when the outer conditions hold, because the check is skipped
                // otherwise.
                if (pi == 0) {
                    val modePreviewView = target as PreviewView
                    //初始化mediaimpl
                    mediaPipeImpl = TextureViewPreviewStream(modePreviewView, modePreviewView.c)
                } else if (pi == 1) {
                    // handled by the fallback implementation below
                } else {
                    throw IllegalArgumentException("Invalid implementation mode: $previewImplMode")
                }
            }
            //否则走这个surfaceimpl
            if (mediaPipeImpl == null) {
                val fallbackPreviewView = target as PreviewView
                val previewSurfaceImpl = PreviewSurfaceImpl(fallbackPreviewView, fallbackPreviewView.c)
                previewSurfaceImpl.isReady = false
                previewSurfaceImpl.pendingResult = AtomicReference()
                mediaPipeImpl = previewSurfaceImpl
            }
            // This assignment must come before the PreviewRequest is built, because the request
            // reads previewView.b and so captures the implementation just chosen.
            previewView.b = mediaPipeImpl
            val previewRequest = PreviewRequest(
                e.cameraInfo,
                (target as PreviewView).e,
                (target as PreviewView).b
            )
            val obj = e.stateObservable
            (target as PreviewView).f.set(previewRequest)
            val executorK0 = e_2.c((target as PreviewView).context)
            // The observer map is read and written under its own lock. Any earlier runnable stored
            // for this request is deactivated and replaced, and the swap is handed to
            // ActionRunnable on the shared executor.
            synchronized(obj.observers) {
                val previous =
                    (obj.observers as HashMap<Any?, Any?>)[previewRequest] as DeferredRunnable?
                if (previous != null) {
                    previous.active.set(false)
                }
                val hVar = DeferredRunnable(executorK0, previewRequest)
                (obj.observers as HashMap<Any?, Any?>)[previewRequest] = hVar
                ExecutorProvider.executor().execute(ActionRunnable(obj, previous, hVar, 1))
            }
            (target as PreviewView).b.attach(
                r,
                PreviewListener(this, previewRequest, e, 3)
            )
            return
        }
        e_2.c((target as PreviewView).context).execute { bindPreview(r) }
    }

    /**
     * Checks the stored queue item before use. startTime may be NaN but not negative,
     * playbackDuration may be any value except NaN, and preloadTime must be a non-negative number.
     * Any failure throws IllegalArgumentException with the matching message.
     */
    fun validateMediaQueueItem(): MediaQueueItem {
        val applySignum = (target as MediaQueueItem)
        val media = applySignum.a
        require(media != null) {
            "media cannot be null." }
        require(!(!java.lang.Double.isNaN(applySignum.d) && applySignum.d < 0.0)) { "startTime cannot be negative or NaN." }
        require(!java.lang.Double.isNaN(applySignum.e)) { "playbackDuration cannot be NaN." }
        require(!(java.lang.Double.isNaN(applySignum.f) || applySignum.f < 0.0)) { "preloadTime cannot be negative or Nan." }
        return applySignum
    }

    /**
     * Forwards release to the picker page's listener, if one is set; otherwise nothing happens.
     */
    override fun release() {
        val listener = (target as PickerPage).listener
        listener?.a()
    }

    /**
     * Decodes a Reed-Solomon encoded block and corrects the errors in place in [receivedArg].
     *
     * @param numECCodewords number of error-correction codewords
     * @param receivedArg received codewords
     * @return the number of corrected errors
     * @throws ReedSolomonDecodeException if decoding fails
     */
    @Throws(ReedSolomonDecodeException::class)
    fun decodeReedSolomon(numECCodewords: Int, receivedArg: IntArray): Int {
        // received may be replaced by a trimmed copy, but corrections are written into
        // receivedArg. Positions are counted from the end of receivedArg, so trimming leading
        // zeros does not shift them.
        var received = receivedArg
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val receivedLen = received.size

        // Trim leading zeros
        if (receivedLen > 1 && received[0] == 0) {
            // Leading zeros present; see if we can truncate
            var firstNonZero = 1
            while (firstNonZero < receivedLen && received[firstNonZero] == 0) {
                firstNonZero++
            }
            // An all-zero input collapses to the single coefficient 0, so every syndrome is 0 and
            // the method returns 0.
            if (firstNonZero == received.size) {
                received = intArrayOf(0)
            } else {
                val newLen = receivedLen - firstNonZero
                val newReceived = IntArray(newLen)
                System.arraycopy(received, firstNonZero, newReceived, 0, newLen)
                received = newReceived
            }
        }

        // Syndrome i is the received polynomial evaluated at the field element indexed by
        // generatorBase + i. It is stored in reverse order: with 4 codewords, syndrome 0 lands at
        // index 3, so index 0 holds the highest-order coefficient.
        val syndromeCoefficients = IntArray(numECCodewords)
        var noError = true
        var field: GaloisField
        for (i in 0 until numECCodewords) {
            field = target as GaloisField
            val evalResult = field.generatorBase + i
            val eval = field.expTable[evalResult]
            // There are three ways to evaluate. At 0 the value is the constant term, which is the
            // last coefficient. At 1 it is the XOR of all coefficients, because addition in
            // GF(2^n) is XOR. Anything else uses Horner's rule from the first coefficient.
            val evaluation: Int = if (eval == 0) {
                received[received.size - 1]
            } else if (eval == 1) {
                var sum = 0
                val j = received.indices
                for (ee in j)
                    sum = sum xor received[ee]
                sum
            } else {
                var sum = received[0]
                val j = 1 until received.size
                for (ee in j)
                    sum = field.multiply(eval, sum) xor received[ee]
                sum
            }
            syndromeCoefficients[numECCodewords - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        field = target as GaloisField
        // All syndromes being zero means the block is accepted as received. This also happens when
        // numECCodewords is 0, because the syndrome loop never runs.
        if (noError) {
            return 0
        }

        var b = GaloisPolynomial(field, syndromeCoefficients)
        // The monomial x^numECCodewords is the other Euclidean operand, and the swap below makes
        // sure the higher-degree one is divided first.
        var c = field.buildMonomial(numECCodewords, 1)

        if (c.degree() >= b.degree()) {
            val tmp = c
            c = b
            b = tmp
        }
        // b now holds the polynomial of higher degree
        var r_last = b
        var r = c
        // t follows the Bezout coefficient that becomes the error locator. It starts from 0 and 1,
        // so after the first step it equals the first quotient.
        var t_last = field.zero
        var t = field.one

        // Run Euclidean algorithm until r's degree is less than numECCodewords/2
        while (r.degree() * 2 >= numECCodewords) {
            val r_lastLast = r_last
            val t_lastLast = t_last
            r_last = r
            t_last = t
            // Divide r_lastLast by r_last, with quotient in q and remainder in r
            if (r_last.isZero()) {
                // Oops, Euclidean algorithm already terminated?
                throw ReedSolomonDecodeException("r_{i-1} was zero")
            }
            // Long division of r_lastLast by r_last: each pass cancels the current leading term by
            // scaling r_last with the leading coefficient divided by r_last's leading coefficient,
            // and the same term is added to q.
            r = r_lastLast
            var q = field.zero
            val denominatorLeadingTerm = r_last.coefficient(r_last.degree())
            val dltInverse = field.inverse(denominatorLeadingTerm)
            while (r.degree() >= r_last.degree() && !r.isZero()) {
                val degreeDiff = r.degree() - r_last.degree()
                val scale = field.multiply(r.coefficient(r.degree()), dltInverse)
                q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                r = r.addOrSubtract(r_last.multiplyByMonomial(degreeDiff, scale))
            }

            // In characteristic 2, subtraction is addition, so the t recurrence new = q * t_last -
            // t_lastLast is computed with addOrSubtract.
            t = q.multiply(t_last).addOrSubtract(t_lastLast)

            if (r.degree() >= r_last.degree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r + ", rLast: " + r_last)
            }
        }

        // sigma(0) must be nonzero to normalize. Dividing both t and r by it gives sigma(0) = 1
        // and the matching error evaluator omega.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonDecodeException("sigmaTilde(0) was zero")
        }

        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.multiplyScalar(inverse)
        val omega = r.multiplyScalar(inverse)

        // Roots of the error locator give the error locations
        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // When sigma has degree 1, it is 1 + c*x, whose root inverts back to c, so the location is
        // read directly as the degree-1 coefficient.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            // This is a Chien-style search over every nonzero field element. Each root's inverse
            // is an error location, and the search stops early once numErrors roots are found.
            while (candidate < field.size && found < numErrors) {
                if (sigma.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate)
                    found++
                }
                candidate++
            }
            // If fewer roots turn up than sigma's degree, the errors cannot be located, and a
            // ReedSolomonDecodeException is thrown.
            if (found != numErrors) {
                throw ReedSolomonDecodeException("Error locator degree does not match number of roots")
            }
        }

        // Forney's algorithm for the error magnitudes
        val kl = errorLocations.size
        val errorMagnitudes = IntArray(kl)
        // Forney's formula: the magnitude is omega(Xi^-1) divided by the product of (1 + Xj*Xi^-1)
        // over the other locations. When generatorBase is nonzero, the result is also multiplied
        // by Xi^-1.
        for (i in 0 until kl) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until kl) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // 1 + term in GF(2^n)
                    val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlusOne)
                }
            }
            errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
            }
        }

        for (i in 0 until kl) {
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of a location gives its power, counted from the end. For example, location 1
            // has log 0, so it maps to the last element of receivedArg, and a log at least as
            // large as the array length gives a negative position.
            val position = receivedArg.size - 1 - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonDecodeException("Bad error location")
            }
            // The correction XORs the magnitude into the codeword in place, and the method returns
            // the number of corrected positions.
            receivedArg[position] = receivedArg[position] xor errorMagnitudes[i]
        }
        return kl
    }

    /**
     * Only a root menu triggers the window callback, and only when flag F is set, a callback
     * exists and flag X is not set. The method returns true in every case.
     */
    override fun onSubMenuOpened(m: MenuBuilder): Boolean {
        if (m === m.getRootMenu()) {
            val appCompatDelegateImpl = target as AppCompatDelegateImpl
            if (appCompatDelegateImpl.F) {
                val windowCallback = appCompatDelegateImpl.l.getCallback()
                if (windowCallback != null && !appCompatDelegateImpl.X) {
                    windowCallback.onMenuOpened(108, m)
                }
            }
        }
        return true
    }

    /**
     * Stores the completer exactly once; a second call fails the state check with the "only set
     * once" message. The returned string only labels the chain.
     */
    override fun chainFuture(completer: Completer): Any {
        val chainedFuture = target as ChainedFuture
        StateChecks.checkState(
            "The result can only set once!", chainedFuture.completer == null
        )
        chainedFuture.completer = completer
        return "FutureChain[$chainedFuture]"
    }

    /**
     * Maps ordinals 0 to 3 onto the layout's o array at the same index; any other ordinal gives 0.
     */
    fun getMargin(i: Int): Int {
        val ordinal = OrdinalHelper.ordinalOf(i)
        val layout = target as DialogXBaseRelativeLayout
        when (ordinal) {
            1 -> return layout.o[1]
            0 -> return layout.o[0]
            2 -> return layout.o[2]
            3 -> return layout.o[3]
        }
        return 0
    }

    /**
     * Stores a String value in the metadata bundle under [key].
     * @param key The key for referencing this value
     * @param value The String value to store
     * @throws IllegalArgumentException if the key is registered for another value type
     */
    fun putMetadataString(key: String, value: String) {
        // Keys registered in the metadata type table may take a String only when their registered
        // type is 1. Unregistered keys are always accepted, and the value is stored as a
        // CharSequence.
        val metadataKeys = MediaMetadataCompat.d
        require(!(metadataKeys.containsKey(key) && (metadataKeys.get(key) as Int) != 1)
        ) { "The " + key + " key cannot be used to put a String" }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Mode 8 handles a CollapsingToolbarLayout; every other mode treats target as a
     * ScrimInsetsFrameLayout.
     */
    override fun onApplyWindowInsets(view: View?, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            8 -> {
                val collapsingToolbarLayout = target as CollapsingToolbarLayout
                // Insets are kept only when the layout fits system windows. A relayout is
                // requested only when the stored value actually changes, which avoids extra layout
                // passes.
                val windowInsetsCompat = if (collapsingToolbarLayout.fitsSystemWindows) windowInsets else null
                if (!Objects.equals(collapsingToolbarLayout.A, windowInsetsCompat)) {
                    collapsingToolbarLayout.A = windowInsetsCompat
                    collapsingToolbarLayout.requestLayout()
                }
                return windowInsets.a.c()
            }
            else -> {
                val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
                if (scrimInsetsFrameLayout.b == null) {
                    // The rect is created lazily on first use and then reused. Its values go into
                    // Rect.set in left, top, right, bottom order.
                    scrimInsetsFrameLayout.b = Rect()
                }
                scrimInsetsFrameLayout.b
                    .set(windowInsets.b(), windowInsets.d(), windowInsets.c(), windowInsets.a())
                scrimInsetsFrameLayout.e(windowInsets)
                val wic = windowInsets.a
                // Drawing is skipped when the insets equal Insets2.NONE or when field a is null,
                // because there is nothing to paint in either case.
                scrimInsetsFrameLayout.setWillNotDraw(wic.k().equals(Insets2.NONE) || scrimInsetsFrameLayout.a == null)
                scrimInsetsFrameLayout.postInvalidateOnAnimation()
                return wic.c()
            }
        }
    }

    /**
     * Logs whether the remote display stopped. After the failure branch, zzj(null) runs only if
     * the zzg reference is empty; otherwise the thrown exception prevents it.
     */
    override fun onComplete(task: Task<*>) {
        val succeeded = task.d()
        val remoteDisplayLocalService = target as CastRemoteDisplayLocalService
        if (!succeeded) {
            CastRemoteDisplayLocalService.zzm(
                remoteDisplayLocalService,
                "Unable to stop the remote display, result unsuccessful"
            )
            if (CastRemoteDisplayLocalService.zzg(remoteDisplayLocalService).get() != null) {
                throw ClassCastException()
            }
        } else {
            CastRemoteDisplayLocalService.zzm(remoteDisplayLocalService, "remote display stopped")
        }
        CastRemoteDisplayLocalService.zzj(remoteDisplayLocalService, null)
    }

    /**
     * Sets up Cast analytics from the options bundle, but only when the static flag b0_2.j is set.
     * Nothing runs unless session analytics or feature-usage analytics is enabled.
     */
    override fun onSuccess(bundle: Any?) {
        val castSessionHelper = target as CastSessionHelper
        val gmsBundle = bundle as Bundle
        if (b0_2.j) {
            val context: Context = castSessionHelper.context
            val castDataStore: CastDataStore = castSessionHelper.dataStore
            val castLoggerHelper: CastLoggerHelper = castSessionHelper.loggerHelper
            val transformerStaticDataProvider = castSessionHelper.staticDataProvider
            val eventSource = castSessionHelper.eventSource
            val castEventTransformer =
                b0_2(context, castDataStore, castLoggerHelper, transformerStaticDataProvider, eventSource)
            val analyticsMode: Int
            // An explicit mode key wins. Failing that, the enabled flag set to true gives mode 1,
            // and anything else gives 0.
            if (gmsBundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                analyticsMode = gmsBundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0)
            } else if (gmsBundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") &&
                gmsBundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)
            ) {
                analyticsMode = 1
            } else {
                analyticsMode = 0
            }
            val featureUsageEnabled = gmsBundle.getBoolean(
                "com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false
            )

            if (analyticsMode != 0 || featureUsageEnabled) {
                val packageName = context.packageName
                val locale: Locale = Locale.ROOT
                val prefsName = "$packageName.client_cast_analytics_data"
                val firebaseMode = gmsBundle.getLong(
                    "com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE"
                )
                // Bundle.getLong returns 0 for a missing key, so an absent upload-mode key also
                // selects 1.
                castEventTransformer.h = if (firebaseMode == 0L) 1 else 2
                LogTransport.initialize(context)
                val accountName = "CAST_SENDER_SDK"
                val encoding = "proto"
                castEventTransformer.g = LogTransport.getInstance()
                    .newFactory(TransportDestinations.DEFAULT)
                    .getTransport(accountName, PayloadEncoding(encoding), N_2.a)
                // The bucket size is overwritten only when the key is present, so the
                // transformer's own default stays otherwise.
                if (gmsBundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    castEventTransformer.e = gmsBundle.getLong(
                        "com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE"
                    )
                }
                // Mode 0 is the private mode for SharedPreferences; the file name is the package
                // name followed by ".client_cast_analytics_data".
                val sharedPreferences = context.applicationContext.getSharedPreferences(prefsName, 0)
                if (analyticsMode != 0) {
                    val dictionaryKeys =
                        arrayOf(
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"
                        )
                    val apiCallBuilder =
                        com.google.android.gms.common.api.internal.l_2.b()
                    apiCallBuilder.e = CastDataStoreFetcher(castDataStore, dictionaryKeys)
                    apiCallBuilder.b = arrayOf<Feature>(CastFeatures.ANALYTICS)
                    apiCallBuilder.c = false
                    apiCallBuilder.d = 8426

                    // Fetches the two status-code dictionaries through the data store, and the
                    // listener receives the package, mode and preferences when the task finishes.
                    val gmsTask: TaskSource = castDataStore.execute(0, apiCallBuilder.a())
                    val successListener = q_2(castEventTransformer, packageName, analyticsMode, sharedPreferences)
                    gmsTask.addListener(ListenerExecutors.DEFAULT, successListener)
                }

                if (featureUsageEnabled) {
                    Checks.checkNotNull(sharedPreferences)
                    // The reporter is created once per process under the class lock. Later calls
                    // reuse it with whatever preferences and transformer it was first built with.
                    val reporter = synchronized(P0_2::class.java) {
                        if (P0_2.k == null) {
                            P0_2.k = P0_2(sharedPreferences, castEventTransformer, packageName)
                        }
                        P0_2.k
                    }
                    val detectedFeatures = reporter.f
                    val prefs = reporter.b

                    val storedSdkVersion = prefs.getString("feature_usage_sdk_version", null)
                    val storedPackageName = prefs.getString("feature_usage_package_name", null)
                    detectedFeatures.clear()
                    val reportedFeatures = reporter.g
                    reportedFeatures.clear()
                    reporter.h = 0L
                    var sameVersion = false

                    val sdkVersion = P0_2.j
                    if (sdkVersion == storedSdkVersion) {
                        sameVersion = true
                    }
                    val reporterPackage = reporter.c

                    // Stored data is reused only when both the saved version and the package match
                    // the current ones; otherwise everything recorded is discarded.
                    if (sameVersion && reporterPackage == storedPackageName) {
                        val lastReportTime: Long = prefs.getLong("feature_usage_last_report_time", 0L)
                        reporter.h = lastReportTime
                        val currentTimeMillis = System.currentTimeMillis()
                        val expiredKeys = HashSet<String>()
                        for (str in prefs.all.keys) {
                            if (str.startsWith("feature_usage_timestamp_")) {
                                val timestamp: Long = prefs.getLong(str, 0L)
                                // entries older than 14 days are dropped
                                if (timestamp == 0L || currentTimeMillis - timestamp <= 1209600000L) {
                                    if (str.startsWith("feature_usage_timestamp_reported_feature_")) {
                                        // Both prefixes are 41 characters long: 24 for
                                        // "feature_usage_timestamp_" plus 17 for the rest.
                                        // substring(41) therefore leaves just the feature name,
                                        // and names that b cannot parse are skipped.
                                        val castFeatureType =
                                            P0_2.b(str.substring(41))
                                        if (castFeatureType != null) {
                                            // A reported feature also counts as detected; a
                                            // detected-only feature is not counted as reported.
                                            reportedFeatures.add(castFeatureType)
                                            detectedFeatures.add(castFeatureType)
                                        }
                                    } else if (str.startsWith("feature_usage_timestamp_detected_feature_")) {
                                        val castFeatureType2 =
                                            P0_2.b(str.substring(41))
                                        if (castFeatureType2 != null) {
                                            detectedFeatures.add(castFeatureType2)
                                        }
                                    }
                                } else {
                                    expiredKeys.add(str)
                                }
                            }
                        }
                        // Expired keys are removed through reporter.c, and the reporter's runnable
                        // is then posted to its handler. Both must be non-null.
                        reporter.c(expiredKeys)
                        Checks.checkNotNull(reporter.e)
                        Checks.checkNotNull(reporter.d)
                        reporter.e.post(reporter.d)
                    } else {
                        // On a version or package change, every timestamp key and the last report
                        // time are removed, and the current version and package are saved for the
                        // next comparison.
                        val set = HashSet<String>()
                        for (key in prefs.all.keys) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                set.add(key)
                            }
                        }
                        set.add("feature_usage_last_report_time")
                        reporter.c(set)
                        prefs.edit().putString("feature_usage_sdk_version", sdkVersion)
                            .putString("feature_usage_package_name", reporterPackage).apply()
                    }
                    P0_2.a(p0_2.CAST_CONTEXT)
                }
            }
        }
    }

    /**
     * Dismisses the view as a swipe would, if the behaviour allows it: the view moves one full
     * width sideways, becomes invisible, and the listener is notified.
     */
    override fun perform(view: View?, listener: SwipeListener?): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        val movementAllowed = swipeDismissBehavior.w(view)
        var comparison: Int = 0
        if (movementAllowed) {
            // Layout direction 1 is RTL. For example, in LTR with swipe direction 0 the view moves
            // right by +width, while RTL with direction 0 moves it left.
            if (view!!.layoutDirection == 1) {
                comparison = 1
            }
            val swipeDirection = swipeDismissBehavior.d
            view.offsetLeftAndRight(
                if (swipeDirection == 0 && comparison != 0 || swipeDirection == 1 && comparison == 0) -view.width else view.width
            )
            view.alpha = 0.0f
            // The behaviour's dismiss listener is told, so the item is dismissed as by a swipe.
            swipeDismissBehavior.listener?.onDismiss(view)
            return true
        }
        // A view that the behaviour does not allow to move is left untouched, and the method
        // returns false.
        return false
    }

    /**
     * Stores the service for build() and returns this so the calls can be chained; a null service
     * fails the Preconditions check.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        target = Preconditions.checkNotNull(service) as Service
        return this
    }
}
