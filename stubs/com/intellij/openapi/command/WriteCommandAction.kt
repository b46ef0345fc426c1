// Stands in for the IDE platform's WriteCommandAction: the write runs on the EDT, and the caller waits for it. The
// command name and group only label undo steps in the IDE.
package com.intellij.openapi.command

import com.intellij.openapi.project.Project
import java.awt.EventQueue

object WriteCommandAction {
  fun runWriteCommandAction(project: Project?, commandName: String?, groupId: String?, runnable: Runnable) {
    if (EventQueue.isDispatchThread()) runnable.run() else EventQueue.invokeAndWait(runnable)
  }
}
