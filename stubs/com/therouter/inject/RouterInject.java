/*
 * Stand-in for TheRouter's service registry (cn.therouter:router, not served): the providers the
 * generated a.TheRouterServiceProvideInjecter.trojan() adds, asked in order by TheRouter.get.
 */
package com.therouter.inject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RouterInject {
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    /** Adds a provider; one added twice is kept once. */
    public void privateAddInterceptor(Interceptor interceptor) {
        if (interceptor != null && !interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /** The first non-null answer of the providers for clazz, or null when none provides it. */
    public <T> T get(Class<T> clazz, Object... params) {
        for (Interceptor interceptor : interceptors) {
            T service = interceptor.interception(clazz, params);
            if (service != null) {
                return service;
            }
        }
        return null;
    }
}
