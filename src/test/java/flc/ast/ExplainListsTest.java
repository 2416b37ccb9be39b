/*
 * Drives the explain page, the ranking page, the kind screen and the more list under Robolectric
 * against a local TestServer. Each test builds an activity and polls with TestServer.waitUntil
 * until asynchronous loads reach the views. It then checks item counts, text, and which activity
 * was started next. Opening details is verified through MovieDetailsActivity's static myBean. The
 * unreachable-server case redirects requests through a system property instead of stopping the
 * server.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import flc.ast.activity.ExplainKindActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.fragment.RankFragment;
import flc.ast.fragment.TabFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import wech.zde.zvwo.R;

/** The explain page, the ranking page, the kind screen and the more list. */
@RunWith(RobolectricTestRunner.class)
public class ExplainListsTest {

    /**
     * Runs before each test so the lists have a server to load from.
     */
    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void explainPageFillsPreviewsAndBannerAndOpensDetails() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView text4 = activity.findViewById(R.id.tvExplainText4);
        Banner banner = activity.findViewById(R.id.myBanner);
        // Waits for both results, because the fourth preview text and the banner adapter are
        // filled separately and checking only one could race the other.
        TestServer.waitUntil(() -> text4.length() > 0 && banner.getAdapter() != null);
        assertEquals(3, banner.getRealCount());
        // Moves the banner to item 3; the assertions then expect dot 3 selected and dot 1 not.
        banner.setCurrentItem(3, true);
        assertTrue(activity.findViewById(R.id.tvExplainDot3).isSelected());
        assertFalse(activity.findViewById(R.id.tvExplainDot1).isSelected());

        activity.findViewById(R.id.llExplainView2).performClick();
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Matching the clicked preview's text to the bean's name shows that the second layout
        // opened the second item.
        assertEquals(((TextView) activity.findViewById(R.id.tvExplainText2)).getText(), MovieDetailsActivity.myBean.getName());
    }

    @Test
    public void rankPageBuildsFiveTabsAndNumbersTheFirstTab() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking tvHomeRank switches the home screen to the ranking page.
        activity.findViewById(R.id.tvHomeRank).performClick();
        TabLayout tabs = activity.findViewById(R.id.tlRank);
        // The tabs appear asynchronously, so the count is polled until it reaches five.
        TestServer.waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals("电影榜", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabRank)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vpRank);
        // instantiateItem gives the fragment the pager holds for position 0, which lets the test
        // reach the first TabFragment.
        TabFragment first = (TabFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(first.getParentFragment() instanceof RankFragment);
        RecyclerView list = first.getView().findViewById(R.id.rvTab);
        // More than two rows must be laid out before rows 0 and 2 can be read.
        TestServer.waitUntil(() -> list.getChildCount() > 2);
        // Row 0 shows "1" and row 2 shows "3", so numbering is position plus one.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tvRankItemNum)).getText().toString());
        assertEquals("3", ((TextView) list.getChildAt(2).findViewById(R.id.tvRankItemNum)).getText().toString());
    }

    @Test
    public void kindScreenShowsSixAndMoreOpensTheSameUrl() throws Exception {
        // kind is static and read when the activity starts, so it is set before building; with 1
        // the test expects the explain_kind3 title.
        ExplainKindActivity.kind = 1;
        ExplainKindActivity activity = Robolectric.buildActivity(ExplainKindActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.kindList);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Exactly six entries are expected once loading has finished.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.explain_kind3), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

        activity.findViewById(R.id.tvExplainKindMore).performClick();
        assertEquals(ExplainMoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The more button passes the URL through ExplainMoreActivity's static moreUrl; the test
        // checks the one used for kind 1.
        assertEquals("http://api.example/api/tag/getTagResourceList/jQ3d2zUYm2d", ExplainMoreActivity.moreUrl);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the click listener directly for position 5, the last of the six, and then checks
        // that this exact adapter item became myBean.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 5);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(adapter.getItem(5), MovieDetailsActivity.myBean);
    }

    @Test
    public void moreListPagesAppendsAndRefreshes() throws Exception {
        // Starts with the first page of 8 items loaded.
        ExplainMoreActivity activity = openMoreList();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.moreList)).getAdapter();
        loadMore(activity);
        // Loading more appends the next page: 8 + 6 = 14 items.
        TestServer.waitUntil(() -> adapter.getItemCount() == 14);
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
        // A refresh reloads from the first page and replaces the list, so the count drops back to
        // 8.
        TestServer.waitUntil(() -> adapter.getItemCount() == 8);
    }

    @Test
    public void listsStayAsTheyWereWhenTheServerIsUnreachable() throws Exception {
        ExplainMoreActivity activity = openMoreList();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.moreList)).getAdapter();
        // Points later requests at local port 1 so that they fail; the list must keep its 8 items.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        loadMore(activity);
        TestServer.settle();
        assertEquals(8, adapter.getItemCount());

        // A home screen built while requests fail must leave the previews empty and the banner
        // without an adapter.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.settle();
        assertEquals(0, ((TextView) home.findViewById(R.id.tvExplainText1)).length());
        assertEquals(null, ((Banner) home.findViewById(R.id.myBanner)).getAdapter());
    }

    /** Opens the more list on the explain page's URL and waits for its first page. */
    private static ExplainMoreActivity openMoreList() throws InterruptedException {
        ExplainMoreActivity.moreUrl = "http://media.service.example/api/tag/getTagResourceList/7iWHY5XPFXy";
        ExplainMoreActivity activity = Robolectric.buildActivity(ExplainMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.moreList);
        // Every test using this helper starts from exactly 8 items, the size of the first page.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        return activity;
    }

    /**
     * Fires the load-more listener by reading SmartRefreshLayout's private mLoadMoreListener field
     * and calling it directly, as a pull-up would; the refresh test reaches mRefreshListener the
     * same way.
     */
    private static void loadMore(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
    }
}
