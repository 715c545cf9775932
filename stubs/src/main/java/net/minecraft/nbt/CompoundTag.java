// Stand-in of the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { map.put(key, value); }
    public void m_128379_(String key, boolean value) { map.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { map.put(key, value); }
    public void m_128473_(String key) { map.remove(key); }
    public boolean m_128441_(String key) { return map.containsKey(key); }
    public boolean m_128471_(String key) { return map.get(key) instanceof Boolean b && b; }
    public String m_128461_(String key) { return map.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * This copy duplicates nested compounds but shares arrays and other values, whereas the game's
     * copy duplicates every tag.
     */
    public CompoundTag m_6426_() { return new CompoundTag().m_128391_(this); }

    public CompoundTag m_128391_(CompoundTag other) {
        other.map.forEach((k, v) -> map.put(k, !(v instanceof CompoundTag t) ? v
                : map.get(k) instanceof CompoundTag mine ? mine.m_128391_(t) : t.m_6426_()));
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && map.equals(t.map); }
    @Override public int hashCode() { return map.hashCode(); }
}
