// Stand-in for the vendor SDK's SharedPreferences helper; written for this project from its callers.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes strings in the private preferences file "stk_sp". */
public class SPUtil {
    private static final String FILE = "stk_sp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value of {@code key}, or {@code def} when absent. */
    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /** Stores {@code value} under {@code key} (asynchronously, via apply()). */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
