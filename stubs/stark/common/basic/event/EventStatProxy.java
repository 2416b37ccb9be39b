// Stand-in for the vendor SDK's ad/event proxy; written for this project from its callers.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Entry point of the vendor's ad/event slots; this stand-in shows nothing. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill {@code container} with the vendor's ad slot; does nothing here. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
