/*
 * Stand-in for TheRouter (cn.therouter:router, not served on Maven Central): service lookup,
 * @Autowired injection and navigation by route URL, as far as the app uses them.
 *
 * Generated code it works with (the project's own, in package a):
 *  - a.TheRouterServiceProvideInjecter: TheRouter.init(context) calls its static methods, when
 *    present, `initDefaultRouteMap()` (calls every a.RouterMap__TheRouter__*.addRoute(), which
 *    call RouteMap.addRouteItem(new RouteItem(url, activityClassName, description))) and
 *    `trojan()` (calls TheRouter.getRouterInject().privateAddInterceptor(provider) for each
 *    ServiceProvider__TheRouter__* implementing com.therouter.inject.Interceptor).
 *  - <Class>__TheRouter__Autowired.autowiredInject(Object): run by TheRouter.inject(target) for
 *    the target's class and each superclass that has one (the base class first).
 *
 * The release build's shrinker renamed the TheRouter names the app's code uses. Point them here:
 *  router.RouterRegistry, app.core.RouterRegistry, Z5.RouterRegistry, Z5.f_2,
 *  routing.RouterRegistry, registry.RouterRegistry, service.RouterRegistry,
 *  routerconfig.RouterRegistry                      -> com.therouter.TheRouter
 *    .getService(X::class.java), .get(X), .find(X), .findService(X), f_2.a(X),
 *    .getService<X>()                               -> TheRouter.get(X::class.java)
 *    .inject(this), .register(this), f_2.b(this)    -> TheRouter.inject(this)
 *    .resolvers, .extraResolvers, .autowiredParams,
 *    f_2.a_4                                        -> TheRouter.parserList
 *  app.intent.IntentExtraResolver, f6.a_2           -> com.therouter.router.interceptor.AutowiredParser
 *    .resolveArgument(type, target, item), .a(type, target, item) -> .parse(type, target, item)
 *  autowired.AutowiredParam, autowiring.AutowiredParam, routerparam.AutowiredParam,
 *  routeritem.AutowiredParam, d6.AutowiredParam, d6.a_2, app.router.AutowiredParam
 *                                                   -> com.therouter.router.AutowiredItem
 *    .type, .typeName, .a                           -> .type
 *    .name, .fieldName, .key, .b                    -> .key
 *  routing.RouteBuilder, d6.g_2, d6.RouteRequest    -> com.therouter.router.Navigator
 *    (new RouteBuilder(url) stays a constructor call, or TheRouter.build(url))
 *    .bundle, .c, .extras                           -> .getExtras()  (Kotlin: .extras)
 *    .start(context), g_2.f(navigator, context, 2)  -> .navigation(context)
 *    .start()                                       -> .navigation()
 *    .startForResult(activity, requestCode)         -> .navigation(activity, requestCode)
 *  routing.RouterCenter.instance.privateAddInterceptor(p)
 *                                                   -> TheRouter.getRouterInject().privateAddInterceptor(p)
 *  com.therouter.router.RouteItem                   -> com.therouter.router.RouteItem (path, className, description)
 */
package com.therouter;

import android.content.Context;
import android.util.Log;

import com.therouter.inject.RouterInject;
import com.therouter.router.Navigator;
import com.therouter.router.interceptor.AutowiredParser;
import com.therouter.router.interceptor.IntentExtrasParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TheRouter {
    private static final String TAG = "TheRouter";
    private static final String INJECTER = "a.TheRouterServiceProvideInjecter";
    private static final String AUTOWIRED_SUFFIX = "__TheRouter__Autowired";

    /** The parsers the generated autowiredInject code asks in order; the Intent extras parser first. */
    public static final LinkedList<AutowiredParser> parserList = new LinkedList<>();

    private static final RouterInject routerInject = new RouterInject();
    private static final Map<Class<?>, List<Method>> injectors = new ConcurrentHashMap<>();
    private static volatile Context applicationContext;
    private static boolean initialized;

    static {
        parserList.add(new IntentExtrasParser());
    }

    private TheRouter() {
    }

    /** Keeps the application context and loads the generated route table and service providers once. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            Class<?> injecter = Class.forName(INJECTER);
            callStatic(injecter, "initDefaultRouteMap");
            callStatic(injecter, "trojan");
        } catch (ClassNotFoundException e) {
            Log.w(TAG, INJECTER + " is missing: no routes or services registered");
        }
    }

    private static void callStatic(Class<?> owner, String name) {
        try {
            owner.getMethod(name).invoke(null);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, owner.getName() + "." + name + "() is missing");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(owner.getName() + "." + name + "() failed", e.getCause());
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static RouterInject getRouterInject() {
        return routerInject;
    }

    /** The service registered for clazz, or null when no provider gives one. */
    public static <T> T get(Class<T> clazz, Object... params) {
        return routerInject.get(clazz, params);
    }

    /** Fills target's @Autowired fields through its generated __TheRouter__Autowired classes. */
    public static void inject(Object target) {
        if (target == null) {
            return;
        }
        for (Method method : injectorsOf(target.getClass())) {
            try {
                method.invoke(null, target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(method.getDeclaringClass().getName() + " failed", e.getCause());
            }
        }
    }

    private static List<Method> injectorsOf(Class<?> type) {
        List<Method> found = injectors.get(type);
        if (found != null) {
            return found;
        }
        found = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.") || c.getName().startsWith("java.")) {
                break;
            }
            try {
                Class<?> injector = Class.forName(c.getName() + AUTOWIRED_SUFFIX, true, c.getClassLoader());
                found.add(0, injector.getMethod("autowiredInject", Object.class));
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // this class declares no @Autowired field
            }
        }
        injectors.put(type, found);
        return found;
    }

    /** A navigation to url; see Navigator. */
    public static Navigator build(String url) {
        return new Navigator(url);
    }
}
