/*
 * Stand-in for Expo's module definition DSL (see AppContext). What the module declares is kept
 * here, and the host uses it as JavaScript would: call a function by name with a list of arguments,
 * create a registered view and set its props.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) =
  ModuleDefinitionBuilder(this).apply(block)

class ModuleDefinitionBuilder(private val module: Module) {
  var name: String? = null
    private set
  val events = mutableListOf<String>()
  private val functions = mutableMapOf<String, (List<Any?>) -> Any?>()
  private val views = mutableMapOf<KClass<out View>, ViewDefinitionBuilder<out View>>()

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = { body() }
  }

  fun <R, P0> Function(name: String, body: (P0) -> R) {
    // The cast is unchecked and converts nothing, unlike Expo, which converts each argument to the
    // declared parameter type.
    functions[name] = { args -> body(args[0] as P0) }
  }

  fun <R, P0, P1> Function(name: String, body: (P0, P1) -> R) {
    functions[name] = { args -> body(args[0] as P0, args[1] as P1) }
  }

  // Only zero, one, two and seven parameters are covered here; Expo's DSL has overloads for every
  // count up to eight.
  fun <R, P0, P1, P2, P3, P4, P5, P6> Function(name: String, body: (P0, P1, P2, P3, P4, P5, P6) -> R) {
    functions[name] = { args ->
      body(args[0] as P0, args[1] as P1, args[2] as P2, args[3] as P3, args[4] as P4, args[5] as P5, args[6] as P6)
    }
  }

  fun <T : View> View(viewClass: KClass<T>, body: ViewDefinitionBuilder<T>.() -> Unit) {
    views[viewClass] = ViewDefinitionBuilder<T>().apply(body)
  }

  /** The host's side: a JavaScript call of the named function; a wrong argument count throws. */
  fun call(name: String, vararg args: Any?): Any? {
    val function = requireNotNull(functions[name]) { "no function $name" }
    return function(args.toList())
  }

  /** The host's side: mounting a view of a registered class, as React Native creates it. */
  fun <T : View> createView(viewClass: KClass<T>, context: Context): T {
    require(viewClass in views) { "no view ${viewClass.java.name}" }
    return viewClass.java.getConstructor(Context::class.java, AppContext::class.java)
      .newInstance(context, module.appContext)
  }

  /** The host's side: a prop set from JavaScript on a view of a registered class. */
  fun <T : View> setProp(view: T, name: String, value: Any?) {
    val definition = views[view::class] as ViewDefinitionBuilder<T>
    requireNotNull(definition.props[name]) { "no prop $name" }(view, value)
  }
}

class ViewDefinitionBuilder<T : View> {
  internal val props = mutableMapOf<String, (T, Any?) -> Unit>()

  fun <P> Prop(name: String, body: (view: T, value: P) -> Unit) {
    props[name] = { view, value -> body(view, value as P) }
  }
}
