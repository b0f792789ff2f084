// Stand-in for the component runtime's Component (see README): what every component is.
package com.google.devtools.simple.runtime.components;

public interface Component {
}
