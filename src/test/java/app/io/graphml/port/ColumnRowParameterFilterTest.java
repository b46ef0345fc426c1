/*
 * Checks ColumnRowParameterFilter against a LabelModelParameterReader. An element of any other
 * name passes and leaves the reader's slot 1 empty. A ColumnNodeLabelModelParameter or
 * RowNodeLabelModelParameter element is rejected and stored in slot 1 of the reader's node array,
 * with its name in slot 1 of the name array.
 */
package app.io.graphml.port;

import static org.junit.jupiter.api.Assertions.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class ColumnRowParameterFilterTest {

  @Test
  void columnAndRowParametersGoIntoSlotOneAndAreRejected() throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    LabelModelParameterReader reader = new LabelModelParameterReader();
    ColumnRowParameterFilter filter = new ColumnRowParameterFilter(reader);
    Element column = doc.createElementNS("urn:x", "ColumnNodeLabelModelParameter");
    Element row = doc.createElementNS("urn:x", "RowNodeLabelModelParameter");

    assertTrue(filter.accept(doc.createElementNS("urn:x", "FreeLabelModelParameter")));
    assertNull(LabelModelParameterReader.getParameterNodes(reader)[1]);
    assertFalse(filter.accept(column));
    assertSame(column, LabelModelParameterReader.getParameterNodes(reader)[1]);
    assertFalse(filter.accept(row));
    assertEquals("RowNodeLabelModelParameter", LabelModelParameterReader.getParameterNames(reader)[1]);
    // The row element has replaced the column element in the same slot.
    assertSame(row, LabelModelParameterReader.getParameterNodes(reader)[1]);
  }
}
