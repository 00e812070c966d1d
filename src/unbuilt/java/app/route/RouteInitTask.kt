/*
 * Runs one of several startup steps chosen by mode. Mode 0 hands mode 1 to a fresh single-thread
 * pool, and mode 1 initializes the web core loader. Mode 2 registers activity tracking and route
 * handlers, and mode 3 syncs app locales with the platform. Any other value loads the route table
 * from generated classes, service modules and a JSON asset, marks the registry initialized, and
 * then queues IndexedTask(4) on the router executor.
 */
package app.route

import a.RouterMap__TheRouter__11564703
import a.RouterMap__TheRouter__1281138219
import a.RouterMap__TheRouter__1319398024
import a.RouterMap__TheRouter__1659010487
import a.RouterMap__TheRouter__668806147
import a.RouterMap__TheRouter__812662213
import a.RouterMap__TheRouter__82581019
import a.RouterMap__TheRouter__949328107
import a.TheRouterServiceProvideInjecter
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.appcompat.app.A_2
import androidx.appcompat.app.n_2
import collection.CompactSetIterator
import com.therouter.router.RouteItem
import helpers.AppHolder
import helpers.DebugLog
import interceptor.RouteHandler
import jobs.IndexedTask
import locale.AppLocales
import locale.PlatformLocales
import routemap.RouteItemListToken
import routemap.RouteMapRegistry
import routemap.ServiceModule
import routing.ActivityTracker
import routing.DefaultLogAction
import routing.ErrorLogAction
import routing.RouterExecutor
import routing.RouterInterceptors
import services.ModuleRegistry
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class RouteInitTask(val context: Context?, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 only schedules work and returns. The pool has zero core threads and no
                // keep-alive, so its thread can end once the task finishes.
                ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(RouteInitTask(context, 1))
            }

            1 -> {
                WebCoreLoader.initialize(
                    context, WebCoreInitCallback(), WebCoreLoader.settings, false
                )
            }

            2 -> {
                context?.apply {
                    (applicationContext as Application).registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
                }
                // addFirst pushes each handler to the front, so from the front the order becomes
                // 0, 3, 2, 1, followed by any handlers already present.
                RouterInterceptors.handlers.apply {
                    addFirst(RouteHandler(1))
                    addFirst(RouteHandler(2))
                    addFirst(RouteHandler(3))
                    addFirst(RouteHandler(0))
                }
            }

            3 -> {
                // The locale sync runs only on API 33 and above, while the flag assignment after
                // it runs on every version.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    val appContext = context!!
                    val service = ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Copies the stored app locales to the framework once, then enables the holder service
                    if (appContext.packageManager.getComponentEnabledSetting(service) != 1) {
                        val appLocales: AppLocales = if (sdkInt >= 33) {
                            var found: AppLocales? = null
                            // Takes the locales from the first live delegate whose context is set,
                            // skipping cleared weak references. If none qualifies, the result is
                            // empty.
                            val iterator = CompactSetIterator(n_2.g)
                            while (iterator.hasNext()) {
                                val delegate = (iterator.next() as WeakReference<*>).get() as n_2? ?: continue
                                val delegateContext = (delegate as A_2).k ?: continue
                                val systemService = delegateContext.getSystemService("locale") ?: break
                                val list: LocaleList = androidx.appcompat.app.l_2.a(systemService)
                                found = AppLocales(PlatformLocales(list))
                                break
                            }
                            found ?: AppLocales.EMPTY
                        } else {
                            n_2.c ?: AppLocales.EMPTY
                        }
                        // The stored locales are written to the framework only when it reports no
                        // app locales, so a choice already applied in the system is not
                        // overwritten.
                        if (appLocales.impl.isEmpty()) {
                            val storedLocales = androidx.core.app.e_2.h(appContext)
                            val localeService = appContext.getSystemService("locale")
                            if (localeService != null) {
                                androidx.appcompat.app.l_2.b(localeService, androidx.appcompat.app.k_2.a(storedLocales))
                            }
                        }
                        appContext.packageManager.setComponentEnabledSetting(service, 1, 1)
                    }
                }

                n_2.f = true
            }

            else -> {
                DebugLog.debug("RouteMap", "will be add route map from\uff1a initDefaultRouteMap()", DefaultLogAction.INSTANCE)
                // Each generated route map loads in its own try block, so a failure is printed and
                // the rest still load.
                try {
                    RouterMap__TheRouter__11564703.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__1281138219.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__1319398024.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__1659010487.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__668806147.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__812662213.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__82581019.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterMap__TheRouter__949328107.addRoute()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Service modules are loaded and initialized here only when the injector flag is
                // false, and each module's init runs in list order.
                if (!TheRouterServiceProvideInjecter.asm) {
                    ModuleRegistry.load(context)
                    for (module in ModuleRegistry.modules as ArrayList<ServiceModule>) {
                        module.init()
                    }
                }
                // The registry is marked initialized before the asset routes are merged, so those
                // entries are added after the flag is already set.
                RouteMapRegistry.initialized = true
                try {
                    // If the app context is null, no stream is opened and the reader constructor
                    // throws, which the catch below logs just like a missing asset.
                    val inputStreamReader = InputStreamReader(
                        AppHolder.context?.resources?.assets?.open("therouter/routeMap.json"), Charset.forName("UTF-8")
                    )
                    inputStreamReader.use { input ->
                        BufferedReader(input).use { reader ->
                            val sb = StringBuilder()
                            // Reads line by line and appends a newline after each line, so the
                            // text keeps its line structure for the parser.
                            while (true) {
                                val line: String = reader.readLine() ?: break
                                sb.append(line)
                                sb.append("\n")
                            }
                            val jsonArrayStr = sb.toString()
                            DebugLog.debug("RouteMap", "will be add route map from assets: $jsonArrayStr", DefaultLogAction.INSTANCE)
                            // An empty asset is skipped. Otherwise every parsed item is added to
                            // the registry in file order.
                            if (!TextUtils.isEmpty(jsonArrayStr)) {
                                val items = RouteMapRegistry.gson.fromJson<List<RouteItem>>(
                                    jsonArrayStr, RouteItemListToken().type
                                )
                                if (items.isNotEmpty()) {
                                    for (temp in items) {
                                        RouteMapRegistry.add(temp)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any read or parse failure is logged and swallowed, so the task queued below
                    // still runs.
                    DebugLog.debug("RouteMap", "initRouteMap InputStreamReader error", ErrorLogAction(e, 5))
                }
                RouterExecutor.execute(IndexedTask(4))
            }
        }
    }
}
