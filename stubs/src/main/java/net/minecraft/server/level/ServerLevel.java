// Stand-in of the game.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public int xp;

    public ServerLevel() { super(false); }
}
