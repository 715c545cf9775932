// Stand-in of the game.
package net.minecraft.world.level.block.entity;

public class BlockEntity {}
