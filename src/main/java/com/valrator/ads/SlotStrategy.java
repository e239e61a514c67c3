package com.valrator.ads;

import java.util.HashMap;
import java.util.Map;

public class SlotStrategy {
    public String strategyId;
    public final Map<String, Integer> levels = new HashMap<>();
    public String currentKey;

    // A level is a percent chance: 100 always passes, 0 never.
    public boolean isAllowedLevel(int level) {
        return Math.random() * 100 < level;
    }
}
