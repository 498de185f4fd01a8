package app.resume.item;

/** A row that opens the form of one experience type: titleKey is shown, valueKey is the type. */
public class SectionHeaderItem extends ListItem {
    public String titleKey;
    public String valueKey;

    @Override
    public int getType() {
        return 15;
    }
}
