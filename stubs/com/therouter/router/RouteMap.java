/*
 * Stand-in for TheRouter's route table (cn.therouter:router, not served). The generated
 * a.RouterMap__TheRouter__*.addRoute() methods call addRouteItem; Navigator looks routes up here.
 */
package com.therouter.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RouteMap {
    private static final Map<String, RouteItem> routes = new ConcurrentHashMap<>();

    private RouteMap() {
    }

    /** Adds or replaces the route for item.path. */
    public static void addRouteItem(RouteItem item) {
        if (item == null || item.path == null || item.className == null) {
            throw new IllegalArgumentException("route needs a path and a class: " + item);
        }
        routes.put(normalize(item.path), item);
    }

    /** The route for url (its query, fragment and a trailing '/' are ignored), or null. */
    public static RouteItem matchRouteMap(String url) {
        return url == null ? null : routes.get(normalize(url));
    }

    static String normalize(String url) {
        String path = url.trim();
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        while (path.endsWith("/") && !path.endsWith("://")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
