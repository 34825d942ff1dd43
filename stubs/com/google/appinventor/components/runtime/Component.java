// Stand-in for the component runtime's Component interface, with what this app calls.
package com.google.appinventor.components.runtime;

/**
 * A block-language component: it fires its events through its form.
 */
public interface Component {

    /** The form whose handlers receive this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
