/*
 * Adds nothing to EmptyCodec, so it reads and writes exactly as EmptyCodec does.
 */
package app.io.graphml.port;

import app.io.graphml.EmptyCodec;

class StyleDeserializer extends EmptyCodec {
}
