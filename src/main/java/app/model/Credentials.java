/*
 * Holds a username and password as public strings; each setter assigns directly and each getter
 * returns the stored value unchanged.
 */
package app.model;

public class Credentials {

    public String username;
    public String password;

    public Credentials() {

    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
