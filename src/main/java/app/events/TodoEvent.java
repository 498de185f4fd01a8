package app.events;

/**
 * EventBus event carrying the server's to-do count answer (get_todo_list_count), posted by the
 * homepage presenter for MainActivity's badge.
 */
public class TodoEvent {
    private final String data;

    public TodoEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
