package com.intellij.microservices.client.generator

import com.intellij.microservices.oas.OpenApiSpecification
import com.intellij.openapi.project.Project

/** Writes example client code calling the endpoints of a specification; the host contributes the generators. */
interface ClientGenerator {
  val displayName: String

  fun clientExampleFor(project: Project, openApiSpecification: OpenApiSpecification): ClientExample?
}

data class ClientExample(val text: String, val fileExtension: String)
