/*
 * Exercises both search screens against the local resource server. An empty term only shows a
 * toast. A term with hits fills the result list with two rows and is saved once in that screen's
 * record. A term without hits shows the no-data text and is not saved. search() types a term, taps
 * start and waits for either outcome, and terms() reads the saved record back from
 * SharedPreferences. The home test also stars results into MY_COLL, opens details, and checks that
 * resuming reruns the last search and redraws stars from the stored favourites.
 */
package flc.ast;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.ExplainSearchActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.bean.MySearchBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;
import wech.zde.zvwo.R;

/** The explain search and the home search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
        // searchText is static and persists between tests in one process, so it is cleared before
        // each test.
        HomeSearchActivity.searchText = "";
    }

    @Test
    public void explainSearchRecordsFoundTermsOnceAndOpensDetails() throws Exception {
        Activity a = Robolectric.buildActivity(ExplainSearchActivity.class).setup().get();
        RecyclerView results = a.findViewById(R.id.searchList);
        // With an empty term search() does not wait, so settle below lets any request that was
        // sent answer before the list is checked to be still empty.
        search(a, R.id.tvExplainSearchStart, "", false);
        assertEquals(a.getString(R.string.please_input_movie_name), toast());
        TestServer.settle();
        assertEquals(0, results.getAdapter().getItemCount());
        search(a, R.id.tvExplainSearchStart, "星河", true);
        TestServer.waitUntil(() -> results.getChildCount() == 2);
        // Explain-search rows keep the star view GONE.
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.tvSearchItemColl).getVisibility());
        search(a, R.id.tvExplainSearchStart, "zzz", false);
        search(a, R.id.tvExplainSearchStart, "星河", true);
        // Two searches for the found term with a miss between them leave one record entry: repeats
        // are not added, and misses are not recorded.
        assertEquals(singletonList("星河"), terms(a, "EXPLAIN_SEARCH_RECORD"));

        // Tapping a record row copies its text back into the search box.
        tap(a.findViewById(R.id.recordList), 0);
        assertEquals("星河", ((EditText) a.findViewById(R.id.searchEdit)).getText().toString());
        // Tapping result 1 starts details with the static myBean set to that result, which has id
        // 5.
        tap(results, 1);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, MovieDetailsActivity.myBean.getId());

        // Clearing hides the record list and leaves the stored record as an empty list.
        a.findViewById(R.id.tvExplainSearchClear).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.recordList).getVisibility());
        assertEquals(emptyList(), terms(a, "EXPLAIN_SEARCH_RECORD"));
    }

    @Test
    public void homeSearchRecordsTermsStarsResultsAndRerunsOnReturn() throws Exception {
        ActivityController<HomeSearchActivity> c = Robolectric.buildActivity(HomeSearchActivity.class).setup();
        HomeSearchActivity a = c.get();
        search(a, R.id.tvHomeSearchStart, "", false);
        assertEquals(a.getString(R.string.please_input_movie_name), toast());
        search(a, R.id.tvHomeSearchStart, "星河", true);
        search(a, R.id.tvHomeSearchStart, "zzz", false);
        search(a, R.id.tvHomeSearchStart, "星河", true);
        assertEquals(singletonList("星河"), terms(a, "HOME_SEARCH_RECORD"));

        RecyclerView results = a.findViewById(R.id.searchList);
        TestServer.waitUntil(() -> results.getChildCount() == 2);
        // The tap stores id 5 in MY_COLL at once, but the icon changes to aysc only after the
        // looper runs, hence the wait.
        TestServer.tapChild(results, 0, R.id.ivSearchItemColl);
        assertEquals(singletonList(5), TestServer.collIds(a));
        TestServer.waitUntil(() -> star(results, 0) == R.drawable.aysc);
        TestServer.tapChild(results, 0, R.id.ivSearchItemColl);
        assertEquals(emptyList(), TestServer.collIds(a));
        // Row 1 here is id 11, and tapping its image sets MovieDetailsActivity.myBean before
        // details start.
        TestServer.tapChild(results, 1, R.id.ivSearchItemImg);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(11, MovieDetailsActivity.myBean.getId());

        // back from details, where movie 11 was starred: the last search reruns
        SPUtil.putString(a, "MY_COLL", "[{\"id\":11}]");
        // With id 11 written straight into MY_COLL, resuming reruns the last term and rebinds the
        // stars from storage: row 1 becomes aysc and row 0 stays awsc.
        c.pause().resume();
        TestServer.waitUntil(() -> star(results, 1) == R.drawable.aysc);
        assertEquals(R.drawable.awsc, star(results, 0));
    }

    /** Types {@code term}, taps start and, unless it is empty, waits for the 2 results or the no-data text. */
    private static void search(Activity a, int startId, String term, boolean found) throws Exception {
        // Both views are looked up before typing so that the wait condition can test either
        // outcome.
        RecyclerView list = a.findViewById(R.id.searchList);
        View noData = a.findViewById(R.id.noDataText);
        ((EditText) a.findViewById(R.id.searchEdit)).setText(term);
        a.findViewById(startId).performClick();
        if (!term.isEmpty()) {
            // A found term waits for the list to be shown with exactly two items. Any other term
            // waits for the no-data text to be shown.
            TestServer.waitUntil(() -> found ? list.isShown() && list.getAdapter().getItemCount() == 2 : noData.isShown());
        }
    }

    private static void tap(RecyclerView list, int pos) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the item-click listener directly and passes the list itself as the view, so only
        // the position identifies the row.
        adapter.getOnItemClickListener().onItemClick(adapter, list, pos);
    }

    private static List<String> terms(Activity a, String key) {
        // A missing key falls back to "[]", so an unsaved record reads as an empty list rather
        // than null.
        List<MySearchBean> beans = GsonUtils.fromJson(SPUtil.getString(a, key, "[]"),
                new TypeToken<List<MySearchBean>>() {
                }.getType());
        List<String> texts = new ArrayList<>();
        for (MySearchBean bean : beans) {
            texts.add(bean.getText());
        }
        return texts;
    }

    private static int star(RecyclerView list, int pos) {
        ImageView star = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.ivSearchItemColl);
        // getCreatedFromResId gives the drawable resource the image was loaded from, so the result
        // compares against R.drawable ids.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        // Reads the message from the latest toast's view, which needs the toast to carry the
        // standard message TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
