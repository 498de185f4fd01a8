package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import interview.InterviewRescheduleFragment;
import stub.backend.Backend;

/** Rescheduling an interview (interview.InterviewRescheduleFragment) from the interview card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatRescheduleTest {
    /** Reschedule: a new day and start time with a message; the request becomes a message and the interview is marked. */
    @Test
    public void rescheduleProposesANewTime() throws Exception {
        Backend backend = AppTestSupport.backend();
        InterviewRescheduleFragment form = rescheduleOnThe22nd(SignIn.signIn());
        String start = String.valueOf(form.binding.dropdownInput.getAdapter().getItem(2));
        AppTestSupport.type(form.binding.dropdownInput, start, false);
        form.binding.dropdownInput.getOnItemClickListener().onItemClick(null, null, 2, 2);
        AppTestSupport.type(form.binding.secondInput, "Could we meet on the 22nd instead?");
        AppTestSupport.tapText(form.getView(), "Request reschedule");

        JSONArray messages = ChatFlow.conversation(backend, 501).getJSONArray("messages");
        assertEquals("reschedule_requested", messages.getJSONObject(2).getJSONObject("interview").getString("interview_status"));
        JSONObject request = messages.getJSONObject(messages.length() - 1);
        assertEquals("Could we meet on the 22nd instead?", request.getString("message"));
        // Times go lowercase without spaces ("9:30 am" as "9:30am").
        assertEquals(start.toLowerCase().replace(" ", ""), request.getJSONObject("interview_reschedule_request").getString("interview_start_time"));
        assertTrue(request.toString(), request.getJSONObject("interview_reschedule_request").getString("interview_date").startsWith("22"));
    }

    /** On a phone set to Tamil, a new start time gives the end time the interview's 30 minutes later. */
    @Test
    @Config(qualifiers = "ta")
    public void endTimeFollowsTheNewStartOnATamilPhone() throws Exception {
        AppTestSupport.backend();
        InterviewRescheduleFragment form = rescheduleOnThe22nd(SignIn.signIn());
        AppTestSupport.type(form.binding.dropdownInput, "8:30 AM", false);
        form.binding.dropdownInput.getOnItemClickListener().onItemClick(null, null, 2, 2);
        assertEquals("9:00 AM", form.binding.firstInput.getText().toString());
    }

    /** The interview card's Reschedule in Ravi Menon's chat, with the 22nd picked as the new day. */
    private static InterviewRescheduleFragment rescheduleOnThe22nd(MainActivity main) throws Exception {
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        AppTestSupport.tapText(chat.getView(), "Reschedule");
        InterviewRescheduleFragment form = (InterviewRescheduleFragment) main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);

        AppTestSupport.tap(form.binding.secondLabelText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 22);
        AppTestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        return form;
    }
}
