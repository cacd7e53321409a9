package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasHolder {

    public final Map getMap() {
        return this.map;
    }

    /**
     * LinkedHashMap keeps insertion order. getMap hands out this live map, not a copy.
     */
    private final Map<ExtrasKey, Object> map = new LinkedHashMap<ExtrasKey, Object>();
}
