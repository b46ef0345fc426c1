// Stands in for the IDE platform's marker of an injected file: a piece of another file's text seen as a file.
package com.intellij.injected.editor

interface VirtualFileWindow
