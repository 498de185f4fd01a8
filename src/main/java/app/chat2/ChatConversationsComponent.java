package app.chat2;

/**
 * Injects the members of a {@link ChatConversationsFragment}.
 */
public interface ChatConversationsComponent {
    /**
     * Called at most once per fragment instance, from injectOnce, on the object returned by K1().
     */
    void injectChatConversationsFragment(ChatConversationsFragment fragment);
}
