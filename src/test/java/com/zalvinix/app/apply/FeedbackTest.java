package com.zalvinix.app.apply;

import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import feedback.FeedbackFragment;
import stub.backend.Backend;

/**
 * Application feedback (job 44): a Pro student's dashboard row opens the employer's feedback on
 * that application, its strengths and gaps from get_application_feedback_url.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void proRowOpensTheEmployersFeedback() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = proStudentsApplications(backend);
        // the Pro card's feedback link: its words, held by the card's feedback container
        AppTestSupport.tap(ApplicationFormTest.row(main, "Graphic Design").binding.profileSection.statusText);

        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof FeedbackFragment);
        String shown = AppTestSupport.visibleText(ApplySupport.shown(main).getView());
        assertTrue(shown, shown.contains("Strong poster portfolio") && shown.contains("No motion design shown"));
        assertTrue(backend.log.toString().contains("POST " + backend.path("get_application_feedback_url")));
    }

    /** Back pressed while the feedback still loads: its answer, coming in after, leaves the app running. */
    @Test
    public void leavingWhileTheFeedbackLoads() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = proStudentsApplications(backend);
        // the server answers once the student has gone back
        java.util.concurrent.CountDownLatch back = new java.util.concurrent.CountDownLatch(1);
        Backend.Handler feedback = backend.handler("get_application_feedback_url");
        backend.on("get_application_feedback_url", r -> {
            back.await(15, java.util.concurrent.TimeUnit.SECONDS);
            return feedback.handle(r);
        });
        try {
            AppTestSupport.tap(ApplicationFormTest.row(main, "Graphic Design").binding.profileSection.statusText);
            assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof FeedbackFragment);
            main.onBackPressed();
            back.countDown();
            AppTestSupport.settle();
        } finally {
            backend.on("get_application_feedback_url", feedback);
        }
        assertTrue(String.valueOf(ApplySupport.shown(main)), !(ApplySupport.shown(main) instanceof FeedbackFragment));
    }

    /** A Pro student signed in, on the applications dashboard. */
    private static MainActivity proStudentsApplications(Backend backend) throws Exception {
        backend.state.section("misc").getJSONObject("pro").getJSONObject("students")
                .put(ApplySupport.EMAIL, new JSONObject().put("is_pro", true));
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        return main;
    }
}
