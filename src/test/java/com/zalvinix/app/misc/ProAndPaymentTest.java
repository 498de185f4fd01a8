package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** The Pro landing and the payment status check. The stand-in never makes a student Pro. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ProAndPaymentTest {

    /**
     * Pro landing and payment status jobs: the drawer's Pro item (shown when the drawer extras say
     * so) opens the landing with its reviews and FAQs; its banner opens the payment page, which
     * shows the plan and the payment apps and keeps asking for the status, which stays unpaid.
     */
    @Test
    public void proLandingLeadsToThePaymentPageThatStaysUnpaid() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("shell").getJSONObject("drawer_extras").getJSONObject("is_pro_data")
                .put("to_show", true).put("title", "Pro");
        MainActivity main = SignIn.signIn();
        Fragment landing = AppTestSupport.drawer(main, R.id.llyt_nav_item_is_pro);
        assertTrue(String.valueOf(landing), landing instanceof ispro.IsProFragment);
        String shown = AppTestSupport.visibleText(landing.requireView());
        assertTrue(shown, shown.contains("What students say") && shown.contains("What is Pro?"));

        AppTestSupport.tap(landing.requireView().findViewById(R.id.img_dynamic));
        AppTestSupport.settle();
        Fragment payment = MiscSupport.shown(main);
        assertTrue(String.valueOf(payment), payment instanceof brarorio.BraroRioFragment);
        shown = AppTestSupport.visibleText(payment.requireView());
        assertTrue(shown, shown.contains("Complete your payment") && shown.contains("999") && shown.contains("Google Pay"));

        assertTrue(backend.log.toString(), backend.log.contains("POST /json/payment_student/check_status"));
        JSONObject txn = backend.state.section("misc").getJSONObject("payments").getJSONObject("txn1");
        assertEquals("initiated", txn.getString("status"));
        assertEquals(SignIn.EMAIL, txn.getString("user"));
    }
}
