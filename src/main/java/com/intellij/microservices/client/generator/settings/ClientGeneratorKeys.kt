package com.intellij.microservices.client.generator.settings

import com.intellij.microservices.client.generator.ClientGenerator
import com.intellij.microservices.oas.OpenApiSpecification
import com.intellij.openapi.util.Key
import kotlinx.coroutines.flow.MutableSharedFlow

// What a client example preview editor was made from, and the flow that asks for it to be made again.
val OAS_SPECIFICATION_FOR_CLIENT_GENERATOR: Key<OpenApiSpecification> = Key.create("OAS_SPECIFICATION_FOR_CLIENT_GENERATOR")
val CLIENT_GENERATOR_SHARED_FLOW: Key<MutableSharedFlow<Unit>> = Key.create("CLIENT_GENERATOR_SHARED_FLOW")
val CLIENT_GENERATOR: Key<ClientGenerator> = Key.create("CLIENT_GENERATOR")
