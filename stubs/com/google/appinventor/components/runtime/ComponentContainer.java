// Stand-in for the component runtime's ComponentContainer interface, with what this app calls.
package com.google.appinventor.components.runtime;

/**
 * What components are created in: the form or an arrangement.
 */
public interface ComponentContainer {

    /** The form that the container is on. */
    Form $form();

    /** Shows the new component's view in the container. */
    void $add(AndroidViewComponent component);
}
