// Stand-in for Minecraft's NBTTagCompound: named values; a missing one reads as empty, false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public Set<String> func_150296_c() {
        return values.keySet();
    }

    private Object get(String key, Object empty) {
        Object value = values.get(key);
        // A value of any other type also reads as empty; Minecraft stores booleans as bytes, which
        // read as ints.
        return value != null && value.getClass() == empty.getClass() ? value : empty;
    }

    public NBTTagCompound func_74775_l(String key) {
        return (NBTTagCompound) get(key, new NBTTagCompound());
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return (Boolean) get(key, false);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        return (Integer) get(key, 0);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        return (String) get(key, "");
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }
}
