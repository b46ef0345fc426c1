// Stands in for the IDE platform's ComboBox.
package com.intellij.openapi.ui

import javax.swing.JComboBox

class ComboBox<E>(items: Array<E>) : JComboBox<E>(items)
