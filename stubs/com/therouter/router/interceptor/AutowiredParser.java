/*
 * Stand-in for TheRouter's AutowiredParser (cn.therouter:router, not served): reads the value of
 * one @Autowired field for a target. TheRouter.parserList holds the parsers the generated
 * <Class>__TheRouter__Autowired.autowiredInject code asks, in order.
 */
package com.therouter.router.interceptor;

import com.therouter.router.AutowiredItem;

public interface AutowiredParser {
    /** The value for item on target, already of the type named by type, or null for none. */
    Object parse(String type, Object target, AutowiredItem item);
}
