/*
 * Stand-in for Expo's expo.modules.kotlin.modules.Module (see AppContext): the host sets appContext
 * before it reads the module's definition.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionBuilder

  fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.emit(name, body)
}
