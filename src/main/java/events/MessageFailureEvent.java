package events;

/**
 * EventBus event: the chat web socket failed; the chat screen keeps its unsent draft when
 * shouldSaveDraft is true.
 */
public class MessageFailureEvent {
    private final boolean saveDraft;

    public MessageFailureEvent(boolean saveDraft) {
        this.saveDraft = saveDraft;
    }

    public boolean shouldSaveDraft() {
        return saveDraft;
    }
}
