package app.resume.item;

/** The closing row with the add button; count is the number of entries in all sections. */
public class SummaryItem extends ListItem {
    public int count;
    public String key;

    @Override
    public int getType() {
        return 853;
    }
}
