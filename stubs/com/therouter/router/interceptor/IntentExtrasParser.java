/*
 * Stand-in part of TheRouter (cn.therouter:router, not served): the parser that is always first
 * in TheRouter.parserList. It reads an @Autowired field of an Activity from its Intent's extras
 * (route query parameters arrive there as strings) and converts the value to the field's type.
 */
package com.therouter.router.interceptor;

import android.app.Activity;
import android.os.Bundle;

import com.therouter.router.AutowiredItem;

public class IntentExtrasParser implements AutowiredParser {

    @Override
    public Object parse(String type, Object target, AutowiredItem item) {
        if (!(target instanceof Activity) || item == null || item.key == null) {
            return null;
        }
        Bundle extras = ((Activity) target).getIntent() == null ? null : ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        return convert(extras.get(item.key), type != null ? type : item.type);
    }

    /**
     * value as the type named typeName: strings are parsed into numbers and booleans, numbers are
     * widened or narrowed, anything becomes a String for a String field; null when it can't be.
     */
    public static Object convert(Object value, String typeName) {
        if (value == null || typeName == null) {
            return value;
        }
        int generic = typeName.indexOf('<');
        String type = generic >= 0 ? typeName.substring(0, generic).trim() : typeName.trim();
        try {
            switch (type) {
                case "java.lang.String":
                case "kotlin.String":
                    return value instanceof String ? value : String.valueOf(value);
                case "int": case "java.lang.Integer": case "kotlin.Int":
                    return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(value.toString().trim());
                case "long": case "java.lang.Long": case "kotlin.Long":
                    return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(value.toString().trim());
                case "float": case "java.lang.Float": case "kotlin.Float":
                    return value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : Float.valueOf(value.toString().trim());
                case "double": case "java.lang.Double": case "kotlin.Double":
                    return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(value.toString().trim());
                case "short": case "java.lang.Short": case "kotlin.Short":
                    return value instanceof Number ? Short.valueOf(((Number) value).shortValue()) : Short.valueOf(value.toString().trim());
                case "byte": case "java.lang.Byte": case "kotlin.Byte":
                    return value instanceof Number ? Byte.valueOf(((Number) value).byteValue()) : Byte.valueOf(value.toString().trim());
                case "boolean": case "java.lang.Boolean": case "kotlin.Boolean":
                    if (value instanceof Boolean) return value;
                    String text = value.toString().trim();
                    if (text.equalsIgnoreCase("true")) return Boolean.TRUE;
                    if (text.equalsIgnoreCase("false")) return Boolean.FALSE;
                    return null;
                case "char": case "java.lang.Character": case "kotlin.Char":
                    if (value instanceof Character) return value;
                    return value.toString().length() == 1 ? Character.valueOf(value.toString().charAt(0)) : null;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(type, false, IntentExtrasParser.class.getClassLoader());
            return cls.isInstance(value) ? value : null;
        } catch (ClassNotFoundException e) {
            // a type name the class loader doesn't know (e.g. a Kotlin alias): hand the value on
            return value;
        }
    }
}
