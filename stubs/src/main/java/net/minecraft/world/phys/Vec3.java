// Stand-in of the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double x, double y, double z) {
    public static Vec3 m_82512_(BlockPos p) { return new Vec3(p.m_123341_() + .5, p.m_123342_() + .5, p.m_123343_() + .5); }
}
