/*
 * Row model for a headed group of labelled entries, each with its own checked flag.
 */
package app.resume.model;

import java.util.List;

public class SectionGroupItem extends ResumeItem {

    public static class SectionEntry {
        public String label;
        /**
         * Entries start unchecked; the entries list itself stays null until assigned.
         */
        public boolean checked = false;
    }

    public String heading;
    public List<SectionEntry> entries;

    @Override
    public int getItemViewType() {
        return SECTION_GROUP_MODEL;
    }
}
