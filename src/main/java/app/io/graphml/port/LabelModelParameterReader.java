package app.io.graphml.port;

import org.w3c.dom.Node;

/**
 * Holds label-model parameter elements and their names; ColumnRowParameterFilter puts column and
 * row parameters into slot 1.
 */
class LabelModelParameterReader {
  private final String[] parameterNames = new String[2];
  private final Node[] parameterNodes = new Node[2];

  static String[] getParameterNames(LabelModelParameterReader reader) {
    return reader.parameterNames;
  }

  static Node[] getParameterNodes(LabelModelParameterReader reader) {
    return reader.parameterNodes;
  }
}
