/*
 * Stand-in for TheRouter's service provider interface (cn.therouter:router, not served). A
 * generated ServiceProvider__TheRouter__* class implements it and answers TheRouter.get(Class)
 * for the services it provides.
 */
package com.therouter.inject;

public interface Interceptor {
    /** An instance of clazz made with params, or null when this provider has none. */
    <T> T interception(Class<T> clazz, Object... params);
}
