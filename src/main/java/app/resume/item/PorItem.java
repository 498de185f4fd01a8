package app.resume.item;

/** A position of responsibility row; marker is "firstPOR" on the first one. */
public class PorItem extends ListItem {
    public String marker;
    public String filledKey;
    public int id;
    public String description;
    public String type;

    @Override
    public int getType() {
        return 191;
    }
}
