// Stands in for the IDE platform's coroutine helpers: the EDT dispatcher is Swing's, and a read action just runs,
// as there is no read-write lock here.
package com.intellij.openapi.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.swing.Swing
import kotlin.coroutines.CoroutineContext

val Dispatchers.EDT: CoroutineContext get() = Dispatchers.Swing

suspend fun <T> readAction(action: () -> T): T = action()
