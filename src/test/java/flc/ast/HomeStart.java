/*
 * Starts the home activity in Robolectric as a printing run rather than an assertion test. It
 * waits until the preview text has content, then prints the banner's page count and every visible
 * non-empty text in the view tree, indenting one space per level.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wech.zde.zvwo.R;

/**
 * The README's start command: starts HomeActivity in Robolectric and prints what the home screen
 * shows (run with -Dtest=HomeStart -Dstk.api.base=http://127.0.0.1:PORT).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStart {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView preview = activity.findViewById(R.id.tvExplainText4);
        // Runs the main looper until the preview view has text, and fails after ten seconds.
        TestServer.waitUntil(() -> preview.length() > 0);
        Banner banner = activity.findViewById(R.id.myBanner);
        System.out.println("Home screen, banner pages: " + banner.getRealCount());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // pages are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // The banner's children are not walked, and only its real page count, printed above,
        // reports on it.
        if (view instanceof ViewGroup && !(view instanceof Banner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
