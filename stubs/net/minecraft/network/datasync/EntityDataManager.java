// Stand-in for Minecraft's EntityDataManager: an entity's synced values (no client here to send them to).
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public static <T> DataParameter<T> func_187226_a(Class<?> owner, DataSerializer<T> serializer) {
        return new DataParameter<>();
    }

    /**
     * Duplicates overwrite; Minecraft throws.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        values.put(key, value);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        values.put(key, value);
    }

    public <T> void func_187217_b(DataParameter<T> key) {
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        // An unregistered key gives null; Minecraft crashes.
        return (T) values.get(key);
    }
}
