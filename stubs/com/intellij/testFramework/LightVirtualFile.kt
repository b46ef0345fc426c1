// Stands in for the IDE platform's in-memory file.
package com.intellij.testFramework

import com.intellij.openapi.vfs.VirtualFile

open class LightVirtualFile(name: String, extension: String, text: CharSequence) : VirtualFile("$name.$extension", text)
