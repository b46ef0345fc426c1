package app.io.graphml.port;

import app.io.graphml.EmptyCodec;

class LabelInputHandler extends EmptyCodec {
  LabelInputHandler(GraphMLWriterRegistry registry) {
  }
}
