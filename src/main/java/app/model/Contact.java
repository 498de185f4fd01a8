/*
 * Plain mutable record of a name, email and notes, each with a direct getter and setter;
 * DashboardItem holds one of these as its reference.
 */
package app.model;

public class Contact {

    public String name;
    public String email;
    public String notes;

    public Contact() {

    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getNotes() {
        return notes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
