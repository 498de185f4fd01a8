/*
 * Brings back the fragment's reply suggestions whenever its message input is emptied, reading the
 * input itself rather than the text passed to the callback.
 */
package app.chat3;

import android.text.Editable;
import android.text.TextWatcher;

public class ClearWatcher implements TextWatcher {
    ChatMessagesFragment fragment;

    public ClearWatcher(ChatMessagesFragment chatMessagesFragment) {
        fragment = chatMessagesFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.getMessageInput().getText().toString().isEmpty()) {
            fragment.showReplySuggestions(fragment.getReplySuggestions());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
