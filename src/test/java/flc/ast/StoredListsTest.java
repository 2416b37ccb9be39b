/*
 * Checks three screens whose data lives in SharedPreferences as JSON lists. Movie details adds the
 * opened movie to HISTORY_RECORD and toggles it in MY_COLL. Favourites reads MY_COLL and opens
 * details in favourite mode. History groups HISTORY_RECORD by day and lets rows be selected and
 * deleted in an edit mode. Details read static fields on MovieDetailsActivity that openDetails
 * sets before building it; lists are seeded with put and read back with stored. Helpers lay out
 * RecyclerViews by idling the main looper and call BaseQuickAdapter's click listeners directly
 * with a row and position.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.bean.MyCollBean;
import flc.ast.bean.MyHistoryBean;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

/** Details, favourites and history, all kept in SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class StoredListsTest {

    @Test
    public void detailsShowApiMovieWriteHistoryStarAndShare() {
        // For id 1 the screen shows the name, the JSON actor field under the director label, the
        // release date, the actor names each followed by a space, and the description.
        MovieDetailsActivity activity = openDetails(1);
        assertEquals("星河1", text(activity, R.id.titleText));
        assertEquals("导演：林远", text(activity, R.id.directorText));
        assertEquals("上映时间：\n2011-02-01", text(activity, R.id.showText));
        assertEquals("主演：\n王磊 刘雨 ", text(activity, R.id.actorText));
        assertEquals("少年追寻父亲留下的星图。", text(activity, R.id.descText));
        // The stored time is a formatted timestamp: four-digit year, two-digit month and day with
        // the Chinese markers, then hours, minutes and seconds.
        assertTrue(history().get(0).time.matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d:\\d\\d"));
        openDetails(2);
        activity = openDetails(1);
        // Opening 1, then 2, then 1 again leaves [2, 1], so reopening moves the entry to the end
        // instead of adding a duplicate.
        assertEquals(Arrays.asList(2, 1), ids(history()));

        // The star toggles: the first click stores [1], and the second removes it.
        activity.findViewById(R.id.ivMovieDetailsColl).performClick();
        assertEquals(Arrays.asList(1), ids(stored("MY_COLL", MyCollBean.class)));
        activity.findViewById(R.id.ivMovieDetailsColl).performClick();
        // stored() defaults to an empty string, for which Gson yields null, so calling size() also
        // proves that the key still holds a list.
        assertEquals(0, stored("MY_COLL", MyCollBean.class).size());

        activity.findViewById(R.id.ivMovieDetailsShare).performClick();
        // Sharing starts a chooser that wraps a send intent whose text is the movie's url field.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://movie.example/m/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesOpenDetailsInFavouriteModeAndRemoveRows() {
        // Seeds MY_COLL with favourites 1 and 2 before the activity reads it.
        put("MY_COLL", Arrays.asList(fav(1), fav(2)));
        MyCollActivity activity = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        RecyclerView list = laidOut(activity, R.id.collList, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking "look" on row 1 sets the static isColl flag and sets collBean to that exact
        // adapter item, which assertSame checks, before starting details.
        childClick(list, 1, R.id.llMyCollItemLook);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MovieDetailsActivity.isColl);
        assertSame(((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1), MovieDetailsActivity.collBean);

        // A details activity built now reads those statics and shows favourite 2. In this mode
        // share starts nothing.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
        assertEquals("星河2", text(details, R.id.titleText));
        details.findViewById(R.id.ivMovieDetailsShare).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());

        // Removing row 0 drops id 1 from MY_COLL. The list is laid out again before the next
        // removal so that the remaining favourite sits at child 0.
        childClick(list, 0, R.id.ivMyCollItemColl);
        assertEquals(Arrays.asList(2), ids(stored("MY_COLL", MyCollBean.class)));
        childClick(laidOut(activity, R.id.collList, 0), 0, R.id.ivMyCollItemColl);
        // Removing the last favourite hides the list and shows the no-data text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void historyGroupsByDayAndDeletesSelectedOrAll() {
        // Seeds three entries over two days, with the newer day holding movie 3.
        putHistory();
        ActivityController<HistoryRecordActivity> controller = Robolectric.buildActivity(HistoryRecordActivity.class).setup();
        HistoryRecordActivity activity = controller.get();
        RecyclerView days = laidOut(activity, R.id.recordList, 1);
        // Day groups are listed newer first, and inside a day rows also run newest first, so the
        // older day lists 2 before 1.
        assertEquals("2024年01月06日", text(days.getChildAt(0), R.id.tvRecordTime));
        assertEquals("2024年01月05日", text(days.getChildAt(1), R.id.tvRecordTime));
        assertEquals(Arrays.asList(2, 1), ids(inner(activity, 1).getData()));

        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        // In edit mode, tapping row 1 of the older day selects movie 1, and the delete label
        // counts one selection.
        tapRow(activity, 1, 1);
        assertEquals("删除(1)", text(activity, R.id.tvHistoryRecordDelete));
        // Pausing and resuming must keep that selection in place.
        controller.pause().resume();
        assertEquals(1, selected(inner(activity, 1)));
        activity.findViewById(R.id.tvHistoryRecordDelete).performClick();
        // Only movie 1 leaves storage, and the rest keep their stored oldest-first order.
        assertEquals(Arrays.asList(2, 3), ids(history()));

        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        // Selecting a row of the newer day and then cancelling hides editLayout and clears the
        // selection in both day groups.
        tapRow(activity, 0, 0);
        activity.findViewById(R.id.tvHistoryRecordCancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.editLayout).getVisibility());
        for (int day = 0; day < 2; day++) {
            assertEquals(0, selected(inner(activity, day)));
        }

        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        activity.findViewById(R.id.tvHistoryRecordAllSel).performClick();
        // Selecting all and then deleting empties HISTORY_RECORD and shows the no-data text.
        activity.findViewById(R.id.tvHistoryRecordDelete).performClick();
        assertEquals(0, history().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataText).getVisibility());
    }

    /** The delete count and "select all" start fresh in each edit session and follow select all. */
    @Test
    public void historyDeleteCountAndSelectAllFollowEachEditSession() {
        putHistory();
        HistoryRecordActivity activity = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        laidOut(activity, R.id.recordList, 1);
        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        // fresh holds the delete label as it reads at the start of an edit session, before any
        // selection.
        String fresh = text(activity, R.id.tvHistoryRecordDelete);
        tapRow(activity, 0, 0);
        // This deletes movie 3, leaving two rows in one day, and entering edit again must show the
        // fresh label rather than the old count.
        activity.findViewById(R.id.tvHistoryRecordDelete).performClick();
        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        assertEquals(fresh, text(activity, R.id.tvHistoryRecordDelete));

        activity.findViewById(R.id.tvHistoryRecordAllSel).performClick();
        assertEquals("删除(2)", text(activity, R.id.tvHistoryRecordDelete));
        // After cancelling, a new session shows the select-all label again, and selecting all
        // marks both rows and counts two.
        activity.findViewById(R.id.tvHistoryRecordCancel).performClick();
        activity.findViewById(R.id.tvHistoryRecordEdit).performClick();
        assertEquals(activity.getString(R.string.all_sel), text(activity, R.id.tvHistoryRecordAllSel));
        activity.findViewById(R.id.tvHistoryRecordAllSel).performClick();
        assertEquals(2, selected(inner(activity, 0)));
        assertEquals("删除(2)", text(activity, R.id.tvHistoryRecordDelete));
    }

    private static MovieDetailsActivity openDetails(int id) {
        // Builds a movie whose name and url both carry the id, with extra data holding a release
        // date and two actor names. Gson parses it as StkResBeanExtraData of MyStkResMovieExtra.
        String json = "{\"id\":" + id + ",\"name\":\"星河" + id + "\",\"desc\":\"少年追寻父亲留下的星图。\",\"actor\":\"林远\","
                + "\"url\":\"https://movie.example/m/" + id + "\",\"thumbUrl\":\"/img/1.png\",\"extraData\":"
                + "{\"releaseDate\":\"2011-02-01\",\"actorList\":[{\"name\":\"王磊\"},{\"name\":\"刘雨\"}]}}";
        // Resets the favourite-mode statics so that an earlier test's favourite does not turn this
        // screen into favourite mode.
        MovieDetailsActivity.isColl = false;
        MovieDetailsActivity.collBean = null;
        MovieDetailsActivity.myBean = new Gson().fromJson(json,
                TypeToken.getParameterized(StkResBeanExtraData.class, MyStkResMovieExtra.class).getType());
        return Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
    }

    private static MyCollBean fav(int id) {
        // Builds a favourite from positional constructor arguments, with only the id and the
        // matching name varying.
        return new MyCollBean(id, "", "/img/1.png", "星河" + id, "林远", "2011-02-01", "王磊 ", "desc", true);
    }

    /** Two days: movies 1 and 2 on the 5th (2 later), movie 3 on the 6th; stored oldest first. */
    private static void putHistory() {
        List<MyHistoryBean> list = new ArrayList<>();
        // The times run oldest first, and the first two share a day.
        String[] times = {"2024年01月05日 09:00:00", "2024年01月05日 10:00:00", "2024年01月06日 08:00:00"};
        for (int i = 0; i < 3; i++) {
            list.add(new MyHistoryBean(i + 1, times[i], "/img/1.png", "星河" + (i + 1), "林远", "2011-02-01", "王磊 ", "desc", false));
        }
        put("HISTORY_RECORD", list);
    }

    private static void put(String key, Object value) {
        // Writes through the application context, where the activities under test read the same
        // preferences.
        SPUtil.putString(RuntimeEnvironment.getApplication(), key, GsonUtils.toJson(value));
    }

    private static <T> List<T> stored(String key, Class<T> cls) {
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), key, ""),
                TypeToken.getParameterized(List.class, cls).getType());
    }

    private static List<MyHistoryBean> history() {
        return stored("HISTORY_RECORD", MyHistoryBean.class);
    }

    private static List<Integer> ids(List<?> beans) {
        List<Integer> ids = new ArrayList<>();
        for (Object bean : beans) {
            // Reads the id from either bean type, so any other element type fails the cast.
            ids.add(bean instanceof MyCollBean ? ((MyCollBean) bean).id : ((MyHistoryBean) bean).id);
        }
        return ids;
    }

    private static RecyclerView laidOut(Activity activity, int id, int lastRow) {
        // Idling 100 ms lets adapters bind and lay out rows. The assertion then requires more than
        // lastRow children, so row lastRow exists.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = activity.findViewById(id);
        assertTrue(list.getChildCount() > lastRow);
        return list;
    }

    private static void childClick(RecyclerView list, int position, int viewId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Child index is used as the adapter position, which holds for these short lists shown
        // from the top.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, list.getChildAt(position).findViewById(viewId), position);
    }

    /** The day group's inner list, as currently bound. */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MyCollBean, ?> inner(Activity activity, int day) {
        // Each day row holds a nested RecyclerView with its own adapter. It is looked up again
        // after a fresh layout so that it reflects the current binding.
        RecyclerView rows = laidOut(activity, R.id.recordList, day).getChildAt(day).findViewById(R.id.rvRecordItem);
        return (BaseQuickAdapter<MyCollBean, ?>) rows.getAdapter();
    }

    private static void tapRow(Activity activity, int day, int position) {
        RecyclerView rows = laidOut(activity, R.id.recordList, day).getChildAt(day).findViewById(R.id.rvRecordItem);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Passes the row view and its position to the inner list's item-click listener, as a tap
        // would.
        adapter.getOnItemClickListener().onItemClick(adapter, rows.getChildAt(position), position);
    }

    private static int selected(BaseQuickAdapter<MyCollBean, ?> adapter) {
        int count = 0;
        for (MyCollBean bean : adapter.getData()) {
            // Counts the selected flags in the adapter's data rather than in the views.
            count += bean.selected ? 1 : 0;
        }
        return count;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for reading a TextView inside a row view rather than the activity.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
