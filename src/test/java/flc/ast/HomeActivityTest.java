/*
 * Checks with Robolectric that the home activity attaches two page fragments, shows the first and
 * hides the second, and swaps them when the rank tab is clicked. It also checks that the search
 * entry and the two kind entries each start the expected activity. The second test rebuilds the
 * activity and checks that the fragment manager still holds exactly two fragments. nextActivity
 * reads the intent Robolectric recorded for the most recent start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.fragment.ExplainFragment;
import flc.ast.fragment.RankFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wech.zde.zvwo.R;

/** The start screen hosts both pages and opens the home entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithBothPagesAndOpensTheHomeEntries() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The list is read once, and the later checks read hidden state from these same fragment
        // objects, so the tab switch has to hide and show them rather than add new ones.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof ExplainFragment);
        assertTrue(fragments.get(1) instanceof RankFragment);
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());

        activity.findViewById(R.id.tvHomeRank).performClick();
        // Hiding and showing go through a fragment transaction, and running pending transactions
        // commits it before the checks.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());

        activity.findViewById(R.id.tvHomeSearch).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the three clicks are
        // checked one at a time in order.
        assertEquals(HomeSearchActivity.class.getName(), nextActivity(activity));
        activity.findViewById(R.id.tvHomeKind1).performClick();
        assertEquals(HomeMoreActivity.class.getName(), nextActivity(activity));
        // The static isKind flag tells the two kind entries apart: kind 1 must leave it false and
        // kind 2 must set it true.
        assertFalse(HomeMoreActivity.isKind);
        activity.findViewById(R.id.tvHomeKind2).performClick();
        assertEquals(HomeMoreActivity.class.getName(), nextActivity(activity));
        assertTrue(HomeMoreActivity.isKind);
    }

    @Test
    public void aRestartKeepsOnePairOfPages() {
        // recreate() destroys and rebuilds the activity, and saved fragments come back with it, so
        // a count of two means the rebuild did not add a second pair.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    private static String nextActivity(HomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
