/*
 * An OutputProvider; the interface declares no methods, so there is nothing to implement.
 */
package app.io.graphml.port;

import app.io.graphml.output.OutputProvider;

class DefaultOutputProvider implements OutputProvider {
}
