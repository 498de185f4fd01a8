package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.applications.DownloadCertificateFragment;
import app.share.ShareCertificateFragment;
import app.share.ShareWithFamilyFragment;
import stub.backend.Backend;

/**
 * Certificates (jobs 47-49): the hired student's dashboard row leads to the certificate; the name
 * and college on it are asked first (download), then the certificate page shares it, also with
 * the student's family.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    /** The dashboard's certificate button on the completed internship's row. */
    static void certificateButton(MainActivity main) throws Exception {
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        AppTestSupport.tapText(ApplicationFormTest.row(main, "Graphic Design").itemView, "Download certificate");
    }

    @Test
    public void downloadAsksForTheNameAndCollegeOnTheCertificate() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        certificateButton(main);
        assertTrue(ApplySupport.shown(main) + "\n" + backend.log + "\n" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), ApplySupport.shown(main) instanceof DownloadCertificateFragment);
        android.view.View page = ApplySupport.shown(main).getView();
        AppTestSupport.type((EditText) page.findViewById(R.id.edt_college_name), "City College of Design");
        AppTestSupport.tap(page.findViewById(R.id.btn_save_details));
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(confirm.findViewById(R.id.btn_yes));

        JSONObject details = backend.state.section("applications").getJSONObject("certificate_details").getJSONObject(ApplySupport.EMAIL);
        assertEquals("City College of Design", details.getString("college"));
    }

    /** The student filled in the certificate's name and college earlier. */
    private static void detailsFilled(Backend backend) throws Exception {
        backend.state.section("applications").getJSONObject("certificate_details").put(ApplySupport.EMAIL,
                new JSONObject().put("first_name", "Asha").put("last_name", "Rao").put("college", "City College of Design"));
    }

    @Test
    public void certificatePageSharesTheLink() throws Exception {
        Backend backend = AppTestSupport.backend();
        detailsFilled(backend);
        MainActivity main = ApplySupport.signedIn(backend);
        certificateButton(main);
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof ShareCertificateFragment);
        ShareCertificateFragment page = (ShareCertificateFragment) ApplySupport.shown(main);
        String shown = AppTestSupport.visibleText(page.getView());
        assertTrue(shown, shown.contains("Your certificate is ready"));

        AppTestSupport.tapText(page.getView(), "Copy link");
        JSONObject share = backend.state.section("applications").getJSONArray("shares").getJSONObject(0);
        assertEquals("5002", share.getString("application_id"));
        assertEquals("link_cta", share.getString("sharer"));
    }

    @Test
    public void certificateIsSharedWithTheFamily() throws Exception {
        Backend backend = AppTestSupport.backend();
        detailsFilled(backend);
        MainActivity main = ApplySupport.signedIn(backend);
        certificateButton(main);
        AppTestSupport.tap(((ShareCertificateFragment) ApplySupport.shown(main)).binding.actionButton);
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof ShareWithFamilyFragment);
        ShareWithFamilyFragment family = (ShareWithFamilyFragment) ApplySupport.shown(main);
        android.view.View form = family.getView();
        AppTestSupport.type((EditText) form.findViewWithTag("first_name-1"), "Meera");
        AppTestSupport.type((EditText) form.findViewWithTag("last_name-1"), "Rao");
        AppTestSupport.type((EditText) form.findViewWithTag("email_id-1"), "meera.rao@example.org");
        AppTestSupport.tap(family.binding.actionButton);

        JSONObject member = backend.state.section("applications").getJSONObject("family").getJSONArray("5002").getJSONObject(0);
        assertEquals("meera.rao@example.org", member.getString("email"));
    }
}
