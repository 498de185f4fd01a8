package app.assignment3;

import app.base.BaseFragment;

/**
 * Base of the chat screens opened from a conversation (assignment submission): the app's
 * BaseFragment, whose showError/hideError show and hide the loading overlay while a request runs.
 */
public abstract class BaseChatFragment extends BaseFragment {
}
