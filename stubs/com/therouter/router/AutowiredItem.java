/*
 * Stand-in for TheRouter's AutowiredItem (cn.therouter:router, not served): one @Autowired field
 * as the generated <Class>__TheRouter__Autowired code describes it to the parsers.
 */
package com.therouter.router;

public class AutowiredItem {
    /** Declared type of the field, e.g. "java.lang.String", "int", "java.util.ArrayList<java.lang.String>". */
    public String type;
    /** Name of the extra / route parameter the value is read from. */
    public String key;

    public AutowiredItem() {
    }

    public AutowiredItem(String type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public String toString() {
        return "AutowiredItem{" + type + " " + key + "}";
    }
}
