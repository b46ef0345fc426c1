// Stands in for the IDE platform's BorderLayoutPanel.
package com.intellij.util.ui.components

import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel

class BorderLayoutPanel : JPanel(BorderLayout()) {
  fun addToLeft(component: JComponent) = apply { add(component, BorderLayout.WEST) }

  fun addToRight(component: JComponent) = apply { add(component, BorderLayout.EAST) }
}
