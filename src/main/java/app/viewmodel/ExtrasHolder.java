/*
 * Stores creation extras by key in insertion order; getMap returns the live map, not a copy.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasHolder {

    public final Map getMap() {
        return this.map;
    }

    private final Map<CreationExtras.Key, Object> map = new LinkedHashMap<CreationExtras.Key, Object>();
}
