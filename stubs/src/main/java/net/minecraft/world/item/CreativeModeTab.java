// Stand-in of the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }

    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        // Each call reruns the generator with null parameters, whereas the game passes real
        // parameters and caches the lists.
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }

    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }

    public interface Output { void m_246326_(ItemLike item); }
}
