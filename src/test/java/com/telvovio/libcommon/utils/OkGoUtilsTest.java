/*
 * Robolectric tests that drive OkGoUtils' GET, POST-with-body and download calls against one
 * StubServer shared by the whole class, and check what reaches the httpCallBack. Each call hands
 * the callback a Result, whose await keeps idling the main looper until doCallBack has set the
 * flag. The cases cover a GET whose answer is passed on, a 404, a refused connection, a failed
 * download that must leave no file, and a download that saves its bytes.
 */
package com.telvovio.libcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elrofen.stubserver.StubServer;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** OkGoUtils against the backend stand-in: answers and failures reach the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkGoUtilsTest {

    /**
     * Started once before all tests and stopped after them, so every test talks to the same
     * server.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** What a call reported: success flag and text, once it arrived on the main thread. */
    static class Result implements OkGoUtils.httpCallBack {
        /**
         * Boxed on purpose: null means the callback has not fired yet, which is what await loops
         * on.
         */
        Boolean success;
        String response;

        @Override
        public void doCallBack(boolean success, String response) {
            this.success = success;
            this.response = response;
        }

        Result await() throws InterruptedException {
            // On the 10-second deadline, await returns with success still null, and the unboxing
            // in assertTrue or assertFalse then throws a NullPointerException, which fails the
            // test.
            long end = System.currentTimeMillis() + 10000;
            while (success == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                // Tasks posted to the main looper from other threads run here only when the test
                // idles it, so without this the callback would not be delivered and each await
                // would time out.
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    private static String url(String path) {
        // domain() is used directly as the prefix, as it is for the download path too, so it has
        // to end in a slash for these paths to join into a valid URL.
        return server.domain() + "BZCloud/v1/api/" + path;
    }

    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    @Test
    public void getSendsTheParamsAndHandsOnTheAnswer() throws Exception {
        HttpParams params = new HttpParams();
        params.put("username", "admin");
        params.put("password", "wrong");
        Result r = new Result();
        OkGoUtils.getInstance().doHttpGet(url("sys/lg/login"), params, r);
        // A wrong password still reports success. The flag tracks the HTTP exchange, and the
        // server's refusal shows only in the response text.
        r.await();
        assertTrue(r.success);
        assertTrue(r.response, r.response.contains("用户名或密码错误"));
    }

    @Test
    public void httpErrorsAndUnreachableServersAreReportedAsFailures() throws Exception {
        Result missing = new Result();
        OkGoUtils.getInstance().doHttpPostWithBody(url("no/such/path"), json("{}"), missing);
        assertFalse(missing.await().success);
        // For an HTTP error status, the failure text carries the status code.
        assertTrue(missing.response, missing.response.contains("404"));

        int closedPort;
        // The socket is closed as soon as its port is read, so nothing listens there and the
        // connection below is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Result down = new Result();
        OkGoUtils.getInstance().doHttpPostWithBody("http://127.0.0.1:" + closedPort + "/x", json("{}"), down);
        assertFalse(down.await().success);

        File dir = Files.createTempDirectory("okgo").toFile();
        Result pdf = new Result();
        OkGoUtils.getInstance().downloadWithBody(url("no/such/pdf"), dir.getPath(), "a.pdf", json("{}"), pdf);
        assertFalse(pdf.await().success);
        // A failed download must not leave a partial or empty file under the requested name.
        assertFalse(new File(dir, "a.pdf").exists());
    }

    @Test
    public void downloadSavesTheAnswerAndReportsSuccess() throws Exception {
        File dir = Files.createTempDirectory("okgo").toFile();
        Result r = new Result();
        OkGoUtils.getInstance().downloadWithBody(server.domain() + "attach/dealercloud.apk", dir.getPath(), "app.apk", json("{}"), r);
        r.await();
        assertTrue(r.success);
        // On success, the callback gets the literal text "success", not the downloaded content.
        assertEquals("success", r.response);
        assertTrue(new File(dir, "app.apk").length() > 0);
    }
}
