package models;

/**
 * An autocomplete entry synced from the server (id on the server, name, status) and kept in its
 * own table.
 */
public class ProfileItem {
    private final int id;
    private final String name;
    private final String status;

    public ProfileItem(int id, String name, String status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getStatus() { return status; }
}
