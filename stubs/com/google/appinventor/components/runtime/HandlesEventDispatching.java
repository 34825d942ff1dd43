// Stand-in for the component runtime's HandlesEventDispatching interface, with what this app calls.
package com.google.appinventor.components.runtime;

/**
 * What runs the handlers of the events that EventDispatcher delegates: the form.
 */
public interface HandlesEventDispatching {

    /** Runs the handler of componentName's event if component is the one of that name; true if it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler of that event for every component of component's type, if there is one. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
