/*
 * Logger2 is one adapter class that implements many unrelated callback interfaces, and each method
 * casts the shared `value` field to the type that method needs. The constructor that was called
 * picks `tag` and fills `value`, so only the methods that match that object can be called on an
 * instance without a ClassCastException. `tag` also switches behaviour inside `O` and `toString`.
 * One path turns SLA events into query strings: `saveSlaEvents` stores them in the `t_sla` table,
 * then `uploadSlaBatch` posts up to 30 of them as JSON and, on response code 200, `deleteSlaBatch`
 * removes exactly the rows that were sent.
 */
package app.camera

import actions.CloseAction
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.A1_2
import androidx.appcompat.widget.B1_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.p1_2
import androidx.core.view.D0_2
import castapi.CastChannel
import castapi.CastRequest
import castapi.ChannelResultStub
import castservice.CastServiceClient
import castservice.CastServiceProxy
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.kongzue.dialogx.util.views.ProgressView
import com.rallalor.business.app.AppViewComponent
import com.rallalor.business.app.AppViewComponentBuilder
import common.ChangeListener
import common.ValueHolder
import concurrent.FutureResult
import contracts.Capability
import contracts.Feature
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.internal.Preconditions
import executors.ExecutorDefaults
import executors.SharedExecutor
import functions.Transformer
import futures.AsyncTransform
import futures.FutureUtils
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import jobs.QueuedTask
import media.PickerHost
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel
import animation.AnimatorProvider
import org.json.JSONArray
import org.json.JSONObject
import scan.BarcodeData
import app.bootstrap.ComInfoManager
import app.bootstrap.SlaDatabase
import sla.SlaEvent
import sla.SlaExecutor
import sla.SlaRecord
import sla.SlaUtils
import state.StateOwnerDefaults
import tasks.TaskCompletion
import tasks.TaskSource
import kotlin.math.max
import kotlin.math.min

class Logger2(@JvmField val tag: Int, @JvmField var value: Any?) : StateOwner, com.kongzue.dialogx.util.d_2,
    AsyncTransform, CloseAction, BarcodeData, Capability, AnimatorProvider, androidx.core.view.z_2, p1_2,
    PresenterCallback, MenuCallback, com.google.android.material.internal.f_2, AppViewComponentBuilder, Feature,
    com.google.android.gms.common.api.internal.k_2 {


    //获取边界
    override fun getBoundingRect(): Rect? {
        // The point array is read from `value`'s field `e`. A null array makes the method return
        // null rather than an empty Rect.
        val corners: Array<Point>? = (value as zzyb).e
        // With a non-null but empty array the loop never runs, so the Rect keeps the MAX/MIN
        // starting values and comes out inverted, with left > right.
        if (corners != null) {
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE
            // The box is the min and max over all points. For example, points (3,8), (10,2) and
            // (5,5) give Rect(3, 2, 10, 8).
            for (point in corners) {
                left = min(left, point.x)
                right = max(right, point.x)
                top = min(top, point.y)
                bottom = max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    //获取Corners
    override fun getCorners(): Array<Point>? {
        val b = value as zzyb
        return b.e
    }
    //获取格式
    override fun getFormat(): Int {
        return (value as zzyb).a
    }
    //获取原始值
    override fun getRawValue(): String? {
        return (value as zzyb).c
    }
    //获取值类型
    override fun getValueType(): Int {
        return (value as zzyb).f
    }
    /**
     * With tag 28, the channel in `value` and the TaskSource are wrapped in a ChannelResultStub,
     * written into the parcel data and sent with transaction code 6. With any other tag, the
     * request payload is sent with code 18, an empty transaction with code 17 follows, and the
     * TaskSource is completed with null as soon as both calls return.
     */
    override fun O(p0: Any?, p1: Any?) {
        when (tag) {
            28 -> {
                val castSession = p0 as com.google.android.gms.internal.cast.K_2
                val b = p1 as TaskSource
                val sendMessage = ChannelResultStub(value as CastChannel, b)
                val parcel = castSession.r() as com.google.android.gms.internal.cast.M_2
                val obtain = parcel.obtainData()
                com.google.android.gms.internal.cast.v_2.d(obtain, sendMessage)
                parcel.transact(obtain, 6)
            }
            else -> {
                val client = p0 as CastServiceClient
                val b = p1 as TaskSource
                val parcel = client.r() as CastServiceProxy
                val request = value as CastRequest
                val obtain = parcel.obtainData()
                com.google.android.gms.internal.cast.v_2.d(obtain, request.payload)
                parcel.transact(obtain, 18)
                // `client.r()` is called again here, so the second transaction may go through a
                // different proxy object than the first one did.
                val secondProxy = client.r() as CastServiceProxy
                secondProxy.transact(secondProxy.obtainData(), 17)
                b.setResult(null)
            }
        }
    }

    /**
     * The status-bar guard view `b1.C` and the margins of `b1.v` are kept in line with the
     * incoming insets. The returned insets are passed on through `b0_2.j`.
     */
    override fun onApplyWindowInsets(v: View, insets: D0_2): D0_2 {
        // The original top inset is kept so that, at the end, the insets object is rebuilt only
        // when `newTop` differs from it.
        val originalTop = insets.d()
        val b1 = value as androidx.appcompat.app.A_2
        var newTop = insets.d()
        var statusBarForInsets = false
        val modeView = b1.v
        // Nothing is adjusted unless `b1.v` exists and has margin layout params. The visibility
        // update at the end still runs either way.
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginParams = b1.v.layoutParams as ViewGroup.MarginLayoutParams
            var applyInsets = false
            if (b1.v.isShown) {
                // `H0` and `I0` are created once and reused on later calls, so no new Rects are
                // allocated on each insets pass.
                if (b1.H0 == null) {
                    b1.H0 = Rect()
                    b1.I0 = Rect()
                }

                val insetsRect: Rect = b1.H0
                val localInsetsRect: Rect = b1.I0
                // The four inset values go into `H0` in Rect.set's left, top, right, bottom order.
                // `H0` is then used as the input rect, and `I0` as the output rect, of the
                // fit-system-windows computation.
                insetsRect.set(
                    insets.b(),
                    insets.d(),
                    insets.c(),
                    insets.a()
                )
                val parentView = b1.A
                if (Build.VERSION.SDK_INT >= 29) {
                    // static field read, result unused
                    B1_2.a
                    A1_2.a(parentView, insetsRect, localInsetsRect)
                } else {
                    // Below API 29, `B1_2.a` records that the reflective lookup was already tried,
                    // so `getDeclaredMethod` runs at most once. If the method is not found,
                    // `B1_2.b` stays null and the call below is skipped.
                    if (!B1_2.a) {
                        B1_2.a = true
                        try {
                            B1_2.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows", Rect::class.java, Rect::class.java
                            )
                            if (!B1_2.b.isAccessible) {
                                B1_2.b.isAccessible = true
                            }
                        } catch (unused: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = B1_2.b
                    if (method != null) {
                        try {
                            // Any failure during the reflective call is swallowed, and `H0` keeps
                            // whatever values it had before.
                            method.invoke(parentView, insetsRect, localInsetsRect)
                        } catch (unused2: java.lang.Exception) {
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                val view: ViewGroup = b1.A
                // static field read, result unused
                androidx.core.view.b0_2.a
                // The horizontal margins of the guard view come from the root insets of `b1.A`,
                // with 0 used when `T_2.a` returns null.
                val rootInsets: D0_2? = androidx.core.view.T_2.a(view)
                val left2: Int = if (rootInsets == null) 0 else rootInsets.b()
                val right2: Int = if (rootInsets == null) 0 else rootInsets.c()
                // The margins are written only when one of them changed, and `applyInsets` defers
                // the `layoutParams` reassignment. This avoids a new layout request on every pass
                // where nothing changed.
                if (marginParams.topMargin != top || marginParams.leftMargin != left
                    || marginParams.rightMargin != right
                ) {
                    applyInsets = true
                    marginParams.topMargin = top
                    marginParams.leftMargin = left
                    marginParams.rightMargin = right
                }
                val g: Context = b1.k
                // The guard view is created lazily, and only when the top inset is positive. It
                // starts GONE, as tall as the top margin and pinned top-left, and is added at
                // index -1, which is the end of `b1.A`'s children.
                if (top > 0 && b1.C == null) {
                    b1.C = View(g)
                    b1.C.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        marginParams.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    params.leftMargin = left2
                    params.rightMargin = right2
                    b1.A.addView(b1.C, -1, params)
                } else if (b1.C != null) {
                    val params2 = b1.C.layoutParams as ViewGroup.MarginLayoutParams
                    if (params2.height != marginParams.topMargin || params2.leftMargin != left2
                        || params2.rightMargin != right2
                    ) {
                        params2.height = marginParams.topMargin
                        params2.leftMargin = left2
                        params2.rightMargin = right2
                        b1.C.layoutParams = params2
                    }
                }

                val nonNull = b1.C != null
                // The guard colour is chosen only while the guard is not visible. A
                // light-status-bar flag selects the light guard colour, and any other flags select
                // the normal one.
                if (nonNull && b1.C.visibility != View.VISIBLE) {
                    val statusGuard = b1.C
                    statusGuard.setBackgroundColor(
                        if ((statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                        ) g.getColor(R.color.abc_decor_view_status_guard_light) else g.getColor(
                            R.color.abc_decor_view_status_guard)
                    )
                }

                // If `b1.H` is false and a guard exists, the top inset is consumed. For example, a
                // top inset of 63 is passed on as 0, and the other three values are unchanged.
                if (!b1.H && nonNull) {
                    newTop = 0
                }
                statusBarForInsets = nonNull
            } else if (marginParams.topMargin != 0) {
                marginParams.topMargin = 0
                applyInsets = true
            }
            if (applyInsets) {
                b1.v.layoutParams = marginParams
            }
        }

        if (b1.C != null) {
            b1.C.visibility = if (statusBarForInsets) View.VISIBLE else View.GONE
        }
        return androidx.core.view.b0_2.j(
            v,
            if (originalTop != newTop) insets.f(
                insets.b(),
                newTop,
                insets.c(),
                insets.a()
            ) else insets
        )
    }

    /**
     * The transform runs synchronously on the calling thread. An exception thrown by `transform`
     * propagates out of `apply` instead of producing a failed future.
     */
    override fun apply(input: Any?): FutureResult {
        val s: Transformer = value as Transformer
        val result = s.transform(input)
        return FutureUtils.immediate(result)

    }
    /**
     * This method and the state methods below all delegate to StateOwnerDefaults and pass `this`,
     * so their behaviour is whatever those defaults give this instance.
     */
    override fun addListener(h: ChangeListener?) {
        StateOwnerDefaults.addListener(this, h)
    }

    override fun getConfig(): StateConfig {
        return StateConfigs.DEFAULT
    }

    /**
     * The view slides up from its measured height to translation 0 over 400 ms. If the view has
     * not been measured, the start offset is 0 and it does not move.
     */
    override fun createAnimator(view: View): Animator {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            *floatArrayOf(
                view.measuredHeight.toFloat(),
                0.0f
            )
        )
        animator.duration = 400L
        // The tag-5 constructor supplies a DecelerateInterpolator(1.3f) here. With a null `value`,
        // the cast succeeds and the animator falls back to its default interpolator.
        animator.interpolator = value as DecelerateInterpolator?
        return animator
    }

    /**
     * A square of the button's collapsed size is returned. `getWidth`, `getHeight` and both
     * padding getters below also read the collapsed values.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val b = value as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(b.collapsedSize, b.collapsedSize)
    }

    override fun dismissMenus(menu: MenuModel?) {
        val b = value as Toolbar
        val presenter = b.a.t
        // The providers are notified only when there is no presenter or when `presenter.i()` is
        // false.
        if (presenter == null || !presenter.i()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not affect it.
            for (provider in b.G.b as CopyOnWriteArrayList<androidx.core.view.s_2>) {
                (provider as androidx.fragment.app.X_2).a.t(menu)
            }
        }
        val callback = b.O
        callback?.dismissMenus(menu)
    }

    override fun setProgress(progress: Float) {
        val b: ProgressView = value as ProgressView
        // While the view is detached, the progress value is dropped, not stored, so a later attach
        // does not show it.
        if (!b.isAttachedToWindow) {
            return
        } else {
            b.e = progress
            b.invalidate()
        }
    }

    override fun onMenuClosed(menu: MenuModel?, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu, passing false, before the close is
        // forwarded to the callback in `e`, if there is one.
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (value as androidx.appcompat.widget.m_2).e
        callback?.onMenuClosed(menu, allMenusAreClosing)
    }

    override fun onMenuItemClick(menu: MenuModel?, item: MenuItem?): Boolean {
        val callback = (value as Toolbar).O
        return false
    }

    /**
     * Nothing happens when the host has no picker.
     */
    override fun close() {
        val picker = (value as PickerHost).picker
        if (picker == null) {
            return
        } else {
            picker.a()
        }
    }

    override fun consumeState(c: StateKey?): Any? {
        return StateOwnerDefaults.consumeState(this, c)
    }
    override fun setState(c: StateKey?, v: Any?): Any? {
        return StateOwnerDefaults.setState(this, c, v)
    }
    override fun transformState(c: StateKey?, a: StateEntry?): Any? {
        return StateOwnerDefaults.transformState(this, c, a)
    }
    override fun createState(c: StateKey?): StateEntry? {
        return StateOwnerDefaults.createState(this, c)
    }
    override fun isEnabled(c: StateKey?): Boolean {
        return StateOwnerDefaults.isEnabled(this, c)
    }
    override fun getKeys(): Set<*>? {
        return StateOwnerDefaults.getKeys(this)
    }
    override fun collectKeys(state: StateKey?): Set<*>? {
        return StateOwnerDefaults.collectKeys(this, state)
    }
    /**
     * Selecting the menu held in `b1.c` is ignored. Any other menu must be a SubMenuModel, or the
     * cast throws. Its item id is saved in `b1.y` before the selection is forwarded.
     */
    override fun onMenuItemSelected(menu: MenuModel?): Boolean {
        val b1 = value as androidx.appcompat.widget.m_2
        val c = b1.c
        if (menu === c) {
            return false
        }
        b1.y = (menu as SubMenuModel).item.id
        val e = b1.e
        return e?.onMenuItemSelected(menu) ?: false
    }

    /**
     * `view()` must be called first with a non-null view. Otherwise `checkBuilderRequirement`
     * fails, because `value` is still null or not a View.
     */
    override fun build(): ViewComponent {
        Preconditions.checkBuilderRequirement(value as View?, View::class.java)
        return AppViewComponent()
    }

    override fun getPaddingStart(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }
    override fun getPaddingEnd(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun view(view: View?): ViewComponentBuilder {

        // Storing the view in `value` makes this builder single-use. The same object then holds
        // the view that `build()` checks.
        value = Preconditions.checkNotNull(view)
        return  this

    }

    override fun getWidth(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getHeight(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    /**
     * Only tag 19 gets a custom string, built from the ComponentName's short form. Every other tag
     * uses Object.toString.
     */
    override fun toString(): String {
        return when (tag) {
            19 -> "ProviderMetadata{ componentName=" + (value as ComponentName).flattenToShortString() + " }"

            else -> super.toString()
        }
    }

    /**
     * `value` must be a ValueHolder whose contents are a TaskCompletion. That completion is
     * finished with null.
     */
    fun completeTask() {
        ((value as ValueHolder).value as TaskCompletion).setResult(null)
    }

    // Converts the events into records, stores them and uploads a batch.
    fun saveSlaEvents(list: List<SlaEvent?>?) {
        // An empty or null list is logged and ends the call. Nothing is stored and nothing is
        // uploaded.
        if (list == null || list.isEmpty()) {
            SlaUtils.log(2, "sla batch report event is null")
            return
        }
        SlaUtils.log(1, "sla batch report event size:%s", list.size)
        val reportList = ArrayList<SlaRecord>()
        // An event is skipped, with no record created, when it is null, when its event type is
        // empty, or when ComInfoManager.getInstance() returns null.
        for (reportEvent in list) {
            var report: SlaRecord? = null
            if (reportEvent == null) {
                SlaUtils.log(2, "sla convert event is null")
            } else {
                val eventType = reportEvent.eventType
                if (TextUtils.isEmpty(eventType)) {
                    SlaUtils.log(2, "sla convert event is null")
                } else {
                    val cif: ComInfoManager? = ComInfoManager.getInstance()
                    if (cif == null) {
                        SlaUtils.log(2, "sla convert failed because ComInfoManager is null")
                    } else {
                        val vq = StringBuilder("&app_version=")
                        vq.append(cif.appVersion)
                            .append("&app_name=").append(cif.appName)
                            .append("&app_bundle_id=").append(cif.bundleId)
                            .append("&client_type=android&user_id=unknown&sdk_version=")
                        // `loadSdkVersion` runs before `sdkVersion` is appended, so the query
                        // string uses the value it loads.
                        cif.loadSdkVersion()
                        val success: Boolean = reportEvent.success
                        val time: Long = reportEvent.eventTime
                        val eventCost: Long = reportEvent.cost
                        val eventId = reportEvent.eventId
                        var msgVq = vq
                                .append(cif.sdkVersion)
                                .append("&event_code=").append(eventType)
                                .append("&event_result=").append(if (success) 1 else 0)
                                .append("&event_time=").append((value as SimpleDateFormat).format(Date(time)))
                                .append("&event_cost=").append(eventCost)
                                .append("&device_id=").append(cif.getDeviceId())
                                .append("&debug=").append(if (cif.debug) 1 else 0)
                                .append("&param_0=").append(reportEvent.from)
                                .append("&param_1=").append(eventId)
                                .append("&param_2=ext&param_4=").append(cif.param4)
                                .toString()

                        val msg = reportEvent.uploadMsg
                        // `param_3` is appended only when `uploadMsg` is non-empty, so it is the
                        // one optional field and always comes last.
                        if (!TextUtils.isEmpty(msg)) {
                            msgVq = msgVq + "&param_3=" + msg
                        }

                        SlaUtils.log(1,
                            "sla convert eventId:%s eventType:%s, eventTime:%s success:%s cost:%s from:%s uploadMsg:",
                            reportEvent.eventId, reportEvent.eventType, time, success, eventCost,
                            reportEvent.from, reportEvent.uploadMsg
                        )
                        // The record id joins the event id and type with a dash. For example,
                        // event id 42 of type open becomes `42-open`, so the same id and type map
                        // to the same row key.
                        val dataId: String = eventId + "-" + eventType
                        report = SlaRecord()
                        report.uuid = dataId
                        report.time = time
                        report.data = msgVq
                    }
                }
            }
            if (report != null) {
                reportList.add(report)
            }
        }
        for (report in reportList) {
            SlaUtils.log(1,
                "sla save id:%s time:%s msg:%s",
                report.uuid,
                report.time,
                report.data
            )
            // Each insert is wrapped separately, so one failed row is logged and the rest are
            // still saved. Failed records stay in `reportList` and are uploaded anyway.
            try {
                val cv = ContentValues()
                cv.put("_id", report.uuid)
                cv.put("_tm", report.time)
                cv.put("_dt", report.data)
                SlaDatabase.getInstance().insert("t_sla", cv)
            } catch (t: Throwable) {
                SlaUtils.logError(3, t)
            }
        }
        // On the main thread, the upload is queued as task 13 on SlaExecutor. On any other thread,
        // it runs inline and blocks the caller during the network post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            SlaExecutor.getInstance().execute(QueuedTask(13, reportList))
        } else {
            uploadSlaBatch(reportList)
        }
    }

    companion object {

        @JvmStatic
        fun uploadSlaBatch(list: ArrayList<SlaRecord>) {
            var uploadList: List<SlaRecord> = list
            if (list.isEmpty()) {
                SlaUtils.log(1, "sla batch report data is empty")
                return
            }
            SlaUtils.log(1, "sla batch report list size:%s", list.size)
            // A 31-record list sends records 0 to 29, which is 30 records. Unsent records stay in
            // t_sla because only uploadList is deleted after success. A list of exactly 30 is sent
            // whole.
            if (list.size > 30) {
                uploadList = list.subList(0, 30)
            }
            val datas = ArrayList<String>()
            for (report in uploadList) {
                datas.add(report.data)
            }
            // If building the JSON or posting throws, the result is `Pair(-1, message)`, so the
            // check below treats the batch as not sent.
            val result: Pair<*, *> = try {
                val headers = HashMap<String, String>()
                headers["Atta-Type"] = "batch-report"
                val jb = JSONObject()
                jb.put("attaid", "YOUR_ATTA_ID")
                    .put("token", "YOUR_ATTA_TOKEN")
                    .put("type", "batch")
                    .put("version", "v1.0.0")
                val ja = JSONArray()
                for (data in datas) {
                    ja.put(data)
                }
                // The strings are placed in `datas` in the same order as `uploadList`.
                jb.put("datas", ja)
                SlaUtils.post(jb.toString(), headers)
            } catch (t: Throwable) {
                SlaUtils.logError(3, t)
                Pair(-1, t.message)
            }
            SlaUtils.log(1,
                "sla batch report result, rspCode:%s rspMsg:%s",
                result.first,
                result.second
            )
            // Only code 200 deletes the sent rows. Any other code leaves them in `t_sla`.
            if ((result.first as Int) == 200) {
                deleteSlaBatch(uploadList)
            }
        }

        @JvmStatic
        fun deleteSlaBatch(list: List<SlaRecord>) {
            if (list.isEmpty()) {
                SlaUtils.log(1, "sla batch delete list is null")
                return
            }
            SlaUtils.log(1, "sla batch delete list size:%s", list.size)
            try {
                // For ids `1-a` and `it's`, the clause becomes `_id in ('1-a','it''s')`. The
                // empty-list guard above means the parentheses are never left empty.
                val where = "_id in (" + quoteIds(list) + ")"
                SlaUtils.log(1, "sla batch delete where:%s", where)
                // A failed delete is only logged, so the rows remain and may be sent again.
                SlaDatabase.getInstance().delete("t_sla", where)
            } catch (t: Throwable) {
                SlaUtils.logError(3, t)
            }
        }

        // Joins the ids as quoted SQL literals; single quotes inside an id are doubled.
        @JvmStatic
        fun quoteIds(list: List<SlaRecord>): String {
            val iterator: Iterator<SlaRecord> = list.iterator()
            if (!iterator.hasNext()) {
                return ""
            }
            val item = iterator.next()
            // A null uuid appends the text `null` between the quotes.
            val buffer = StringBuilder("'").append(item.uuid?.replace("'", "''")).append("'")
            while (iterator.hasNext()) {
                val next = iterator.next()
                buffer.append(",'").append(next.uuid?.replace("'", "''")).append("'")
            }
            return buffer.toString()
        }
    }

    /**
     * Only `b1` is kept, under tag 22. The `h` argument is not stored.
     */
    constructor(
        b1: com.google.android.gms.common.api.internal.j_2?,
        h: com.google.android.gms.common.api.internal.h_2?
    ) : this(22, b1)

    /**
     * The holder's HashMap is copied and wrapped as unmodifiable, so later changes to the holder's
     * map do not show through, and writes to this view throw.
     */
    constructor(holder: ValueHolder) : this(21, Collections.unmodifiableMap(
        HashMap<Any?, Any?>(holder.value as HashMap<*, *>)
    ))

    constructor(viewGroup: ViewGroup) : this(24, viewGroup.overlay)

    /**
     * The int constructor sets the tag and picks `value` from it. Tag 5 gives the interpolator
     * used by `createAnimator`, and tag 9 gives the date format `saveSlaEvents` needs. Tag 25
     * leaves `value` null, and any tag not listed gets an ObjectHolder wrapping a new Any.
     */
    constructor(i: Int) : this(i, null)  {
        when (i) {
            5 -> value = DecelerateInterpolator(1.3f)
            6 -> {
                // static field read, result unused
                ExecutorDefaults.DEFAULT
                value = SharedExecutor.INSTANCE
            }
            7 -> value = ValueHolder(7)
            9 -> value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US)
            25 -> {
            }
            else -> value = ObjectHolder(Any())
        }
    }

}
