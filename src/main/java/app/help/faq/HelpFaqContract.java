package app.help.faq;

import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import q3.t_2;

public interface HelpFaqContract {

    interface HelpFaqCallback {
        void deliverResponse(GetHelpCenterFaqResponse response);
        void notifyError(t_2 error);
    }

    void load(String url, HelpFaqCallback callback);
}
