// Stands in for the IDE platform's annotators: the holder gathers one pass's annotations, sharing its session's user
// data between the elements it is handed with.
package com.intellij.lang.annotation

import com.intellij.openapi.util.TextRange
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.psi.PsiElement

interface Annotator {
  fun annotate(element: PsiElement, holder: AnnotationHolder)
}

enum class HighlightSeverity { ERROR, WARNING, WEAK_WARNING }

data class Annotation(val severity: HighlightSeverity, val message: String, val textRange: TextRange)

class AnnotationSession : UserDataHolderBase()

class AnnotationHolder {
  val currentAnnotationSession = AnnotationSession()
  val annotations = mutableListOf<Annotation>()

  fun newAnnotation(severity: HighlightSeverity, message: String) = AnnotationBuilder(severity, message)

  inner class AnnotationBuilder(private val severity: HighlightSeverity, private val message: String) {
    private var range: TextRange? = null

    fun range(range: TextRange) = apply { this.range = range }

    fun create() {
      annotations += Annotation(severity, message, checkNotNull(range))
    }
  }
}
