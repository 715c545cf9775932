// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class EventBus implements IEventBus {
    record Listener(Object target, Method method, SubscribeEvent info) {}

    final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its handlers twice; Forge ignores a repeat.
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
            if (info != null && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(new Listener(target, m, info));
        }
        listeners.sort(Comparator.comparing((Listener l) -> l.info.priority()));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.method.getParameterTypes()[0].isInstance(event) || event.isCanceled() && !l.info.receiveCanceled()) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        }
        return event.isCanceled();
    }
}
