// Stands in for the IDE platform's SimpleListCellRenderer: a list cell showing the text the getter gives.
package com.intellij.ui

import java.awt.Component
import javax.swing.DefaultListCellRenderer
import javax.swing.JList
import javax.swing.ListCellRenderer

class SimpleListCellRenderer<T>(private val nullValue: String, private val getter: (T) -> String) : ListCellRenderer<T> {
  private val delegate = DefaultListCellRenderer()

  override fun getListCellRendererComponent(list: JList<out T>, value: T?, index: Int, isSelected: Boolean, cellHasFocus: Boolean): Component =
    delegate.getListCellRendererComponent(list, if (value == null) nullValue else getter(value), index, isSelected, cellHasFocus)

  companion object {
    fun <T> create(nullValue: String, getter: (T) -> String) = SimpleListCellRenderer(nullValue, getter)
  }
}
