// Stand-in for Minecraft's GameRules: named boolean rules, doMobSpawning on by default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> rules = new HashMap<>();

    public GameRules() {
        // Only this rule is set; Minecraft turns others, such as mobGriefing, on too.
        rules.put("doMobSpawning", true);
    }

    public boolean func_82766_b(String name) {
        return rules.getOrDefault(name, false);
    }
}
