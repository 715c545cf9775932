// Stand-in of the game.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {}
