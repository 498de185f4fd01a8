package models;

/**
 * An autocomplete entry synced from the server (id on the server, name, status) and kept in its
 * own table.
 */
public class Degree {
    private final int id;
    private final String name;
    private final String status;

    public Degree(int id, String name, String status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getStatus() { return status; }
}
