/*
 * Toggles the fragment's smart-reply views as the message input changes, skipping every update
 * while a message is being sent. An empty input shows the replies container; any text resets the
 * reply suggestion id to 0 and hides it, while the heading and child views are hidden in both
 * cases.
 */
package app.chat3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class FieldStateWatcher implements TextWatcher {
    ChatMessagesFragment fragment;

    public FieldStateWatcher(ChatMessagesFragment chatMessagesFragment) {
        fragment = chatMessagesFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!fragment.isSendingMessage()) {
            if (fragment.getMessageInput().getText().toString().isEmpty()) {
                fragment.getChildHeadingText().setVisibility(View.GONE);
                fragment.getSmartRepliesContainer().setVisibility(View.VISIBLE);
            } else {
                fragment.setReplySuggestionId(0);
                fragment.getChildHeadingText().setVisibility(View.GONE);
                fragment.getSmartRepliesContainer().setVisibility(View.GONE);
            }
            fragment.getSmartRepliesChild().setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
