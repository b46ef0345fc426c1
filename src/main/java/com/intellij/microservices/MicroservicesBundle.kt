/*
 * Reads strings by key from the messages.MicroservicesBundle resource bundle.
 */
package com.intellij.microservices

import java.util.ResourceBundle

object MicroservicesBundle {
  private val bundle = ResourceBundle.getBundle("messages.MicroservicesBundle")

  fun message(key: String): String = bundle.getString(key)
}
