// Stand-in for the component runtime's EventDispatcher, with what this app calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Routes components' events to the form's handlers. Each form registers, for each event name,
 * the names of the components whose handlers it holds for that event.
 */
public class EventDispatcher {

    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        registry.computeIfAbsent(dispatcher, d -> new HashMap<>())
                .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Set<String> names = registry.getOrDefault(dispatcher, Map.of()).get(eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    /** The name a handler is bound under, such as 前進ボタン$TouchDown. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Fires the component's event: its form is asked to run the handler of each component name
     * registered for the event until one runs, then the handler for every component of its type.
     * Returns whether a handler of the component's own ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        Set<String> names = registry.getOrDefault(dispatcher, Map.of()).getOrDefault(eventName, Set.of());
        boolean handled = false;
        // A copy, since the form may unregister a name while it is asked.
        for (String componentName : new ArrayList<>(names)) {
            if (dispatcher.dispatchEvent(component, componentName, eventName, args)) {
                handled = true;
                break;
            }
        }
        dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
