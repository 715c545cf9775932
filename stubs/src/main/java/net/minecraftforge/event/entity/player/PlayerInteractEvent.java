// Stand-in of Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class EntityInteract extends Event {
        final Player player;
        final Entity target;
        InteractionResult cancellationResult = InteractionResult.PASS;

        /**
         * Forge's constructor also takes the interaction hand, but this one has no hand.
         */
        public EntityInteract(Player player, Entity target) {
            this.player = player;
            this.target = target;
        }

        public Player getEntity() { return player; }
        public Entity getTarget() { return target; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
