package app.io.graphml.port;

import org.w3c.dom.Node;

class ColumnRowParameterFilter implements NodeFilter {
  private final LabelModelParameterReader reader;

  ColumnRowParameterFilter(LabelModelParameterReader reader) {
    this.reader = reader;
  }

  /**
   * Column or row parameter nodes go into slot 1 of the reader's arrays and are rejected;
   * every other node is accepted. A later match overwrites slot 1.
   */
  public boolean accept(Node node) {
    String name = node.getLocalName();
    if ("ColumnNodeLabelModelParameter".equals(name) 
	|| "RowNodeLabelModelParameter".equals(name))
    {
      LabelModelParameterReader.getParameterNames(reader)[1] = name;
      LabelModelParameterReader.getParameterNodes(reader)[1] = node;
      return false;
    }
    return true;
  }
}
