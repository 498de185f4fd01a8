/*
 * Row model that holds a person's name, address, phone and email, each with its own verified flag.
 */
package app.resume.model;

public class ContactInfoItem extends ResumeItem {

    public String name;
    public String address;
    public String phone;
    public boolean emailVerified;
    public String email;
    public boolean phoneVerified;

    @Override
    public int getItemViewType() {
        return CONTACT_INFO_MODEL;
    }
}
