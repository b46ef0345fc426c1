// Stands in for the IDE platform's PSI: a file over its document, whose children are its lines, with the managers
// that find a file's PSI and document and the smart pointers to it.
package com.intellij.psi

import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VirtualFile

abstract class PsiElement {
  abstract val containingFile: PsiFile
  abstract val textRange: TextRange
  open val children: List<PsiElement> get() = emptyList()
  open val project: Project get() = containingFile.project
}

class PsiFile(override val project: Project, val virtualFile: VirtualFile?, internal val document: Document) : PsiElement() {
  override val containingFile get() = this
  override val textRange get() = TextRange(0, document.textLength)
  override val children: List<PsiElement>
    get() = (0 until document.lineCount).map { Line(TextRange(document.getLineStartOffset(it), document.getLineEndOffset(it))) }

  private inner class Line(override val textRange: TextRange) : PsiElement() {
    override val containingFile get() = this@PsiFile
  }
}

class PsiManager(private val project: Project) {
  fun findFile(file: VirtualFile): PsiFile? = FileDocumentManager.getInstance().getDocument(file)?.let { PsiFile(project, file, it) }

  companion object {
    fun getInstance(project: Project) = PsiManager(project)
  }
}

class PsiDocumentManager {
  fun getDocument(file: PsiFile): Document? = file.document

  companion object {
    fun getInstance(project: Project) = PsiDocumentManager()
  }
}

// A PSI file here lives as long as its document, so a pointer just holds its element.
class SmartPsiElementPointer<E : PsiElement>(val element: E?)

object SmartPointerManager {
  fun <E : PsiElement> createPointer(element: E) = SmartPsiElementPointer(element)
}
