package models;

/**
 * One row of the cookies table: a cookie the server set, with its path and the raw expiry text of
 * its Set-Cookie header ("" for a session cookie).
 */
public class CookieEntry {
    private int id;
    private String name;
    private String value;
    private String path;
    private String expiresAt;

    public CookieEntry() {
    }

    public CookieEntry(String name, String value, String path, String expiresAt) {
        this.name = name;
        this.value = value;
        this.path = path;
        this.expiresAt = expiresAt;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getExpiresAt() { return expiresAt; }
    public void setExpiresAt(String expiresAt) { this.expiresAt = expiresAt; }
}
