/*
 * Lazily obtains SharedPreferences once through BlockingCalls with a ContextCall, then caches it
 * in a static field.
 */
package app.image;

import android.content.Context;
import android.content.SharedPreferences;

import calls.ContextCall;

public abstract class PreferencesProvider {
    public static SharedPreferences sharedPreferences;

    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences result;
        // The check and the creation happen under one lock, so concurrent first calls make one
        // call. If the call throws, the field stays null and the next call retries.
        synchronized (SharedPreferences.class) {
            if (sharedPreferences == null) {
                sharedPreferences = (SharedPreferences) BlockingCalls.call(new ContextCall(2, context));
            }
            result = sharedPreferences;
        }
        return result;
    }
}
