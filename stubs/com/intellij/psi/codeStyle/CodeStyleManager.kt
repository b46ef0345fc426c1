// Stands in for the IDE platform's code formatter: re-indents each line by four spaces per open brace.
package com.intellij.psi.codeStyle

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile

class CodeStyleManager {
  fun reformat(file: PsiFile) {
    var depth = 0
    file.document.setText(file.document.text.lines().joinToString("\n") { raw ->
      val line = raw.trim()
      val indent = depth - if (line.startsWith("}")) 1 else 0
      depth += line.count { it == '{' } - line.count { it == '}' }
      if (line.isEmpty()) line else "    ".repeat(indent.coerceAtLeast(0)) + line
    })
  }

  companion object {
    fun getInstance(project: Project) = CodeStyleManager()
  }
}
