package app.io.graphml.port;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.ReadContext;

/**
 * Takes the data under one key of one kind of item and reads the value inside through the
 * deserializers, which apply it to the context's current item.
 */
abstract class KeyedInputHandler implements InputHandler {
  private final String key;
  private final Class itemType;

  KeyedInputHandler(String key, Class itemType) {
    this.key = key;
    this.itemType = itemType;
  }

  public boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException {
    if (!itemType.isInstance(item) || !key.equals(context.getKeyName(data))) {
      return false;
    }
    context.readValue(data);
    return true;
  }
}
