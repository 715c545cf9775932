// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

public class Event {
    boolean canceled;

    public boolean isCanceled() { return canceled; }
    /**
     * Forge throws unless cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
