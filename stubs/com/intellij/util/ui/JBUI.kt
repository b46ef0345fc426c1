// Stands in for the IDE platform's JBUI borders.
package com.intellij.util.ui

import javax.swing.BorderFactory
import javax.swing.border.Border

object JBUI {
  object Borders {
    fun empty(): Border = BorderFactory.createEmptyBorder()
  }
}
