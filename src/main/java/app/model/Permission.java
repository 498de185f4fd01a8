/*
 * Describes one permission by code, label, int level and enabled flag. The class compares nothing,
 * and level and enabled are stored as given, so any ranking by level is left to callers.
 */
package app.model;

public class Permission {

    public String code;
    public String label;
    public int level;
    public boolean enabled;

    public Permission() {

    }

    public String getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
