// Stands in for the IDE platform's Disposable.
package com.intellij.openapi

interface Disposable {
  fun dispose()
}
