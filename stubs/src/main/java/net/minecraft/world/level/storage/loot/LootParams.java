// Stand-in of the game.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {}

        /**
         * Stores nothing, unlike the game.
         */
        public Builder m_287286_(String param, Object value) { return this; }
        public Builder m_287289_(String param, Object value) { return this; }
    }
}
