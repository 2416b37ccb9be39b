// Stand-in for the vendor SDK's result callback; written for this project from its callers.
package callback;

import androidx.annotation.Nullable;

/** Receives the outcome of an SDK request, always on the main thread. */
public interface ResultCallback {

    /**
     * @param success whether the request succeeded
     * @param msg     "success", or what went wrong
     * @param result  the parsed reply on success, null on failure
     */
    void onResult(boolean success, String msg, @Nullable Object result);
}
