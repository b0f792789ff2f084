// Stand-in for the component runtime's HandlesEventDispatching (see README): a form that takes
// the events it registered for; true when a handler ran.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
