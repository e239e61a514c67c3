package com.valrator.ads;

import java.util.HashMap;
import java.util.Map;

public class AdStats {
    public final Map<String, Integer> shown = new HashMap<>();

    public synchronized void recordShown(String id) {
        shown.merge(id, 1, Integer::sum);
    }
}
