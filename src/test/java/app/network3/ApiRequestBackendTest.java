package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import stub.backend.Backend;

/**
 * ApiRequest and MultipartRequest over HTTPS through Volley to the backend stand-in: the session
 * cookie the server sets lands in the app's cookie store and goes back with the next request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ApiRequestBackendTest {

    private static final String PATH = "/json/net_roundtrip/";

    private Backend backend;
    private RequestQueue queue;
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        backend.reset();
        // A path of this test only: signs in the user named by "email", answers who is signed in.
        backend.onPath(PATH, request -> {
            seen.put("contentType", request.contentType);
            if (request.files.containsKey("resume")) {
                seen.put("resume", new String(request.files.get("resume"), StandardCharsets.UTF_8));
            }
            JSONObject user = request.user();
            if (user == null && request.param("email") != null) {
                user = backend.state.userByEmail(request.param("email"));
                request.login(user);
            }
            return new JSONObject().put("success", true).put("email", user == null ? "" : user.optString("email"));
        });
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        queue.stop();
    }

    @Test
    public void sessionCookieIsStoredAndSentBack() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        new CookieRepository(app).deleteCookie(app.getString(R.string.l_cookie));

        Map<String, String> login = new HashMap<>();
        login.put("email", " student@example.com ");
        String first = send(new ApiRequest(Request.Method.POST, PATH, login, this::answer, this::fail));
        assertEquals("student@example.com", new JSONObject(first).getString("email"));
        assertTrue(app.hasLoginCookie());

        String second = send(new ApiRequest(Request.Method.GET, PATH, null, this::answer, this::fail));
        assertEquals("student@example.com", new JSONObject(second).getString("email"));
    }

    @Test
    public void multipartBodyReachesTheServer() throws Exception {
        File file = File.createTempFile("resume", ".txt");
        Files.write(file.toPath(), "my resume".getBytes(StandardCharsets.UTF_8));
        Map<String, File> files = new HashMap<>();
        files.put("resume", file);
        Map<String, String> params = new HashMap<>();
        params.put("email", "student@example.com ");

        String body = send(new MultipartRequest(PATH, files, params, this::answer, this::fail));
        assertEquals("student@example.com", new JSONObject(body).getString("email"));
        assertTrue(seen.get("contentType").startsWith("multipart/form-data"));
        assertEquals("my resume", seen.get("resume"));
    }

    private final AtomicReference<String> answer = new AtomicReference<>();
    private final AtomicReference<VolleyError> error = new AtomicReference<>();

    private void answer(String response) {
        answer.set(response);
    }

    private void fail(VolleyError volleyError) {
        error.set(volleyError);
    }

    /** Queues the request and idles the main looper until Volley has delivered its answer. */
    private String send(Request<String> request) throws InterruptedException {
        answer.set(null);
        error.set(null);
        queue.add(request);
        long deadline = System.currentTimeMillis() + 20_000;
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(String.valueOf(error.get()), error.get());
        return answer.get();
    }
}
