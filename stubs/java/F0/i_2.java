/* Stand-in for ComposeUiNode's constructor reference under its minified name: makes a layout node. */
package F0;

import nodes.Node;

public interface i_2 {
    Node create();
}
