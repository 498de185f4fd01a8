package category;

/**
 * A recommended category shown as a "related to your search" chip: its label and its name. The
 * name is also the id the chip shows and searches with.
 */
public class CategoryItem {
    private String label = "";
    private String name = "";

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getId() { return name; }
}
