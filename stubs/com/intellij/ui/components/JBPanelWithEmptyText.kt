// Stands in for the IDE platform's JBLabel and JBPanelWithEmptyText, a panel showing a text while it has no children.
package com.intellij.ui.components

import java.awt.Graphics
import javax.swing.JLabel
import javax.swing.JPanel

class JBLabel(text: String) : JLabel(text)

class JBPanelWithEmptyText : JPanel() {
  private var emptyText = ""

  fun withEmptyText(text: String) = apply { emptyText = text }

  override fun paintComponent(g: Graphics) {
    super.paintComponent(g)
    if (componentCount == 0) g.drawString(emptyText, (width - g.fontMetrics.stringWidth(emptyText)) / 2, height / 2)
  }
}
