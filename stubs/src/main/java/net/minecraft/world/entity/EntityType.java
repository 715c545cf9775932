// Stand-in of the game.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    static final Map<String, EntityType<?>> BY_ID = new HashMap<>();
    public static final EntityType<LivingEntity> PIG =
            new EntityType<>(new ResourceLocation("minecraft", "pig"), "Pig", LivingEntity::new);

    final ResourceLocation id;
    final String name;
    final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(ResourceLocation id, String name, BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.name = name;
        this.factory = factory;
        // Constructing a type makes it findable by id here, while the game looks ids up in the
        // entity type registry.
        BY_ID.put(id.toString(), this);
    }

    public T m_20615_(Level level) { return factory.apply(this, level); }
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
    public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(BY_ID.get(id)); }
}
