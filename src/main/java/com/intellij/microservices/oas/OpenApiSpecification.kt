package com.intellij.microservices.oas

/** An OpenAPI description of endpoints: each path with its HTTP methods. */
class OpenApiSpecification(val paths: Map<String, List<String>>)
