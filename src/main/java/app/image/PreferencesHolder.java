/*
 * Holds one SharedPreferences reference in a public mutable static field.
 */
package app.image;

import android.content.SharedPreferences;

public abstract class PreferencesHolder {
    public static SharedPreferences sharedPreferences;
}
