package app.model;

/**
 * A category as the filters show it (label) and send it (name).
 */
public class CategoryItem {
    private String label = "";
    private String name = "";

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
