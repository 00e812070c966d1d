/*
 * Stand-in for TheRouter's RouteItem (cn.therouter:router, not served): one row of the route
 * table, a route URL bound to an Activity class. The generated route map classes add them with
 * RouteMap.addRouteItem.
 */
package com.therouter.router;

public class RouteItem {
    /** Route URL without query, e.g. "rallalor://business/login". */
    public String path;
    /** Fully qualified name of the Activity that serves the route. */
    public String className;
    public String description;

    public RouteItem() {
    }

    public RouteItem(String path, String className, String description) {
        this.path = path;
        this.className = className;
        this.description = description;
    }

    @Override
    public String toString() {
        return "RouteItem{" + path + " -> " + className + "}";
    }
}
