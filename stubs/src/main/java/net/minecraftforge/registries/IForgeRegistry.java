// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    final Map<V, ResourceLocation> keys = new HashMap<>();

    /**
     * Forge's duplicate and frozen-registry checks are missing here, so re-adding a value just
     * replaces its key.
     */
    public void register(ResourceLocation key, V value) { keys.put(value, key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
}
