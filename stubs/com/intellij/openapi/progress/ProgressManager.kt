// Stands in for the IDE platform's ProgressManager. Nothing here runs under a cancellable progress, so nothing is
// ever cancelled.
package com.intellij.openapi.progress

object ProgressManager {
  fun checkCanceled() {}
}
