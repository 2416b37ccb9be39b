package flc.ast;

import static org.junit.Assert.fail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyCollBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import server.ResourceServer;
import stark.common.basic.utils.SPUtil;

/** Points the app's requests at the resource server stand-in and waits for their answers. */
final class TestServer {
    private static ResourceServer server;

    static void start() throws IOException {
        // One server is shared by all tests in the JVM. Port 0 lets the system pick a free port.
        if (server == null) {
            server = ResourceServer.start(0);
        }
        // The property is set on every call, so each test points the app's base url at this
        // server, whatever ran before.
        System.setProperty("stk.api.base", "http://127.0.0.1:" + server.getPort());
    }

    /** Runs the main looper until {@code done} holds, failing after ten seconds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Ten-second deadline, measured in wall time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling 10 ms runs callbacks posted to the main looper, such as request answers,
            // before the check.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The real sleep lets request threads make progress between idles.
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while, long enough for a refused request to answer. */
    static void settle() throws InterruptedException {
        // Thirty rounds of a 10 ms idle and a 10 ms sleep give at least 300 ms of wall time.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The ids of the favourites stored under MY_COLL. */
    static List<Integer> collIds(Context context) {
        // The "[]" default makes a missing key read as no favourites.
        List<MyCollBean> coll = GsonUtils.fromJson(SPUtil.getString(context, "MY_COLL", "[]"),
                new TypeToken<List<MyCollBean>>() {
                }.getType());
        List<Integer> ids = new ArrayList<>();
        for (MyCollBean bean : coll) {
            ids.add(bean.id);
        }
        return ids;
    }

    /** Taps the child view {@code id} of the laid-out row {@code pos}, as BRVAH passes it on. */
    static void tapChild(RecyclerView list, int pos, int id) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The row has to be laid out. If it is not, findViewHolderForAdapterPosition returns null
        // and this throws.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter,
                list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id), pos);
    }
}
