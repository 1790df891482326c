package core;

import java.util.ArrayList;

/** One section of the EPG screen's list: the channel logos or the channel's listings. */
public final class Section {
    public final String type;
    public ArrayList epgEntries = new ArrayList();
    public ArrayList epgItems = new ArrayList();

    public Section(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public final void setEpgEntries(ArrayList entries) {
        this.epgEntries = entries;
    }

    public final ArrayList getEpgEntries() {
        return epgEntries;
    }

    public final void setEpgItems(ArrayList items) {
        this.epgItems = items;
    }

    public final ArrayList getEpgItems() {
        return epgItems;
    }
}
