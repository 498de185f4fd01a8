package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import app.resume.NewResumeFragment;
import app.resume2.ResumeDownloadButtonViewHolder;
import stub.backend.Backend;

/** Resume overview and download (drawer Resume, NewResumeFragment). */
@RunWith(RobolectricTestRunner.class)
public class ResumeOverviewTest {
    /** Resume overview: the drawer's Resume shows each section the stand-in keeps for the student. */
    @Test
    public void drawerResumeShowsTheStudentsResume() throws Exception {
        AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        assertTrue(String.valueOf(resume), resume instanceof NewResumeFragment);
        String shown = ResumeFlow.text(resume.getView());
        for (String part : new String[] {"Asha Rao", "To build useful software.", "St. Xavier's College, Mumbai, 8.2/10",
                "Acme Labs", "Library app", "Java", "https://github.com/asha"}) {
            assertTrue(part + " in:\n" + shown, shown.contains(part));
        }
    }

    /** A diploma kept without a stream shows on the resume with its years. */
    @Test
    public void diplomaWithoutAStreamShowsOnTheResume() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("resume").getJSONObject("profiles").getJSONObject("student@example.com").getJSONArray("education")
                .put(new org.json.JSONObject().put("id", "4009").put("education_type", "college").put("type", "diploma")
                        .put("college", "Government Polytechnic, Pune").put("start_year", "2019").put("end_year", "2022")
                        .put("degree_status", "completed"));
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        String shown = ResumeFlow.text(resume.getView());
        assertTrue(shown, shown.contains("Diploma (2019 - 2022)") && shown.contains("Government Polytechnic, Pune"));
    }

    /** Resume download: the download row checks the email and hands the resume's URL to the download manager. */
    @Test
    public void downloadRowQueuesTheResumeDownload() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        RecyclerView list = ((NewResumeFragment) resume).binding.recyclerList;
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        assertTrue(String.valueOf(top), top instanceof ResumeDownloadButtonViewHolder);
        int mark = backend.log.size();
        AppTestSupport.tapText(top.itemView, "Download resume");
        assertTrue(ResumeFlow.callsSince(backend, mark).contains("validate_student_email_verified"));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("https://app.jobboard.example/json/student_resume_download/", shadowOf(request).getUri().toString());
        assertEquals("AshaRao_JobboardResume.pdf", String.valueOf(shadowOf(request).getTitle()));
    }
}
