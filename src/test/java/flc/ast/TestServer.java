package flc.ast;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import server.ResourceServer;

/** Points the app's requests at the resource server stand-in and waits for their answers. */
final class TestServer {
    private static ResourceServer server;

    static void start() throws IOException {
        if (server == null) {
            server = ResourceServer.start(0);
        }
        System.setProperty("stk.api.base", "http://127.0.0.1:" + server.getPort());
    }

    /** Runs the main looper until {@code done} holds, failing after ten seconds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while, long enough for a refused request to answer. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
