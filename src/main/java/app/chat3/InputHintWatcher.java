/*
 * Shows the smart-replies container when the message input is empty and hides it once text is
 * typed, resetting the reply suggestion id to 0. Nothing changes while a message is sending or an
 * attachment preview is showing.
 */
package app.chat3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputHintWatcher implements TextWatcher {
    ChatMessagesFragment fragment;

    public InputHintWatcher(ChatMessagesFragment chatMessagesFragment) {
        fragment = chatMessagesFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!fragment.isSendingMessage() && !fragment.hasAttachmentPreview()) {
            if (fragment.getMessageInput().getText().toString().isEmpty()) {
                fragment.getSmartRepliesContainer().setVisibility(View.VISIBLE);
            } else {
                fragment.setReplySuggestionId(0);
                fragment.getSmartRepliesContainer().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
