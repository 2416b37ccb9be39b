/*
 * Drives the paged list activity against the local resource server, which is started or re-pointed
 * before each test. The h1200dp qualifier gives a screen tall enough to lay out all six first-page
 * rows as children. The static isKind flag picks the list and its title before start() builds the
 * activity and waits for the first page of six. The tests cover rank badges, toggling favourites
 * in MY_COLL, opening the favourites screen, loading and refreshing pages through the refresh
 * layout's listeners read by reflection, and reloading only the first page on resume.
 */
package flc.ast;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.MyCollActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stark.common.bean.StkResBean;
import wech.zde.zvwo.R;

/** The home more list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeMoreTest {

    @Before
    public void startServer() throws Exception {
        // TestServer.start creates the server only on its first call, then sets stk.api.base to
        // the server's port each time.
        TestServer.start();
    }

    @Test
    public void listsItsTagWithBadgesStarsPagesAndOpensFavourites() throws Exception {
        // isKind is static and has to be set before start(); the kind list's first item has id 3.
        HomeMoreActivity.isKind = true;
        HomeMoreActivity kind = start().get();
        assertEquals(kind.getString(R.string.home_kind2), ((TextView) kind.findViewById(R.id.titleText)).getText().toString());
        assertEquals(3, (int) ids(kind).get(0));

        HomeMoreActivity.isKind = false;
        HomeMoreActivity a = start().get();
        assertEquals(a.getString(R.string.home_kind1), ((TextView) a.findViewById(R.id.titleText)).getText().toString());
        RecyclerView list = a.findViewById(R.id.moreList);
        // The wait is for six laid-out children, not just six adapter items, because the loop
        // below asks for view holders, which exist only for rows on screen.
        TestServer.waitUntil(() -> list.getChildCount() == 6);
        int[] badges = {R.drawable.atop1, R.drawable.atop2, R.drawable.atop3};
        for (int i = 0; i < 6; i++) {
            ImageView icon = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivHomeMoreItemIcon);
            // Positions 0 to 2 show the badges atop1, atop2 and atop3 in that order, and from
            // position 3 on the icon is GONE.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, icon.getVisibility());
            if (i < 3) {
                assertEquals(badges[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }

        // Row 1 holds id 2. One tap stores that id alone in MY_COLL, and a second tap removes it
        // and leaves an empty list.
        TestServer.tapChild(list, 1, R.id.ivHomeMoreItemColl);
        assertEquals(singletonList(2), TestServer.collIds(a));
        TestServer.tapChild(list, 1, R.id.ivHomeMoreItemColl);
        assertEquals(emptyList(), TestServer.collIds(a));
        a.findViewById(R.id.ivHomeMoreColl).performClick();
        assertEquals(MyCollActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // loadMore calls the layout's load-more listener directly. The second page appends six
        // rows, and position 6 is id 7, so ids continue from the first page.
        loadMore(a);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(7, (int) ids(a).get(6));
        // Calling the refresh listener drops the loaded pages, so the item count falls from 12
        // back to the first page's 6.
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void comingBackReloadsTheFirstPageWithoutRepeats() throws Exception {
        HomeMoreActivity.isKind = false;
        ActivityController<HomeMoreActivity> c = start();
        RecyclerView list = c.get().findViewById(R.id.moreList);
        loadMore(c.get());
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Pausing and then resuming makes the activity reload page one, so the count drops from 12
        // to 6.
        c.pause().resume();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // settle keeps the looper running for about 300 ms so any late answer can still arrive.
        // The set size then proves there are no duplicate ids, and the count proves no page was
        // appended.
        TestServer.settle();
        assertEquals(6, new HashSet<>(ids(c.get())).size());
        assertEquals(6, list.getAdapter().getItemCount());
    }

    private static ActivityController<HomeMoreActivity> start() throws Exception {
        ActivityController<HomeMoreActivity> c = Robolectric.buildActivity(HomeMoreActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.moreList);
        // Waits on the adapter's item count only, because the caller has already set isKind.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        return c;
    }

    private static List<Integer> ids(HomeMoreActivity a) {
        List<Integer> ids = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.moreList)).getAdapter()).getData()) {
            // Ids come from the adapter's data rather than the views, so off-screen rows count
            // too.
            ids.add(((StkResBean) bean).getId());
        }
        return ids;
    }

    private static void loadMore(HomeMoreActivity activity) {
        // mLoadMoreListener is a private SmartRefreshLayout field read by reflection, so this
        // depends on that field name.
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
    }
}
