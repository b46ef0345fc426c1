// Stands in for the IDE platform's action system: the host registers actions by id (the IDE reads them from the
// plug-in's descriptor) and a toolbar is a Swing tool bar. No actions are contributed here, so groups stay empty.
package com.intellij.openapi.actionSystem

import java.util.concurrent.ConcurrentHashMap
import javax.swing.JComponent
import javax.swing.JToolBar
import javax.swing.SwingConstants

class DefaultActionGroup

class ActionToolbar(horizontal: Boolean) {
  var targetComponent: JComponent? = null
  val component: JComponent = JToolBar(if (horizontal) SwingConstants.HORIZONTAL else SwingConstants.VERTICAL).apply { isFloatable = false }
}

class ActionManager {
  private val actions = ConcurrentHashMap<String, Any>()

  fun registerAction(actionId: String, action: Any) {
    actions[actionId] = action
  }

  fun getAction(actionId: String): Any? = actions[actionId]

  fun createActionToolbar(place: String, group: DefaultActionGroup, horizontal: Boolean) = ActionToolbar(horizontal)

  companion object {
    private val instance = ActionManager()

    fun getInstance() = instance
  }
}
