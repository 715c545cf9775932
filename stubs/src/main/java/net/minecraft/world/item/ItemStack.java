// Stand-in of the game.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    final Item item;
    int count = 1;
    CompoundTag tag;
    public int damage;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }

    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * An empty stack gives null here, where the game gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return item.maxDamage > 0 ? 1 : 64; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    /**
     * Here creative players and client levels take damage too and enchantments are ignored, unlike
     * the game.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage == 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    @Override
    public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item); }
}
