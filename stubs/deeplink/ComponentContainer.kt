// Stand-in for androidx.navigation.NavDeepLinkBuilder as inlined by the app (deeplink.ComponentContainer): graph, arguments,
// destinations and intent are open to the caller; createTaskStackBuilder() hands on to the real NavDeepLinkBuilder.
package deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraph

class ComponentContainer(private val context: Context) {

    class Destination(@JvmField val destinationId: Int, @JvmField val arguments: Bundle?)

    /** The built back stack: its intents and the context to start them from. */
    class TaskStack(@JvmField val context: Context, @JvmField val intents: List<Intent>)

    /** The app's launch intent; the deep link is filled into it. */
    @JvmField
    val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()

    @JvmField var graph: NavGraph? = null
    @JvmField var arguments: Bundle? = null
    @JvmField val destinations = ArrayList<Destination>()

    fun createIntent(): Intent = intent

    fun createTaskStackBuilder(): TaskStack {
        val builder = NavDeepLinkBuilder(context)
        intent.component?.let { builder.setComponentName(it) }
        graph?.let { builder.setGraph(it) }
        builder.setArguments(arguments)
        destinations.forEach { builder.addDestination(it.destinationId, it.arguments) }
        val stack = builder.createTaskStackBuilder()
        // extras the caller put on the intent travel with the deep link, as on the real builder's intent
        return TaskStack(context, List(stack.intentCount) { i ->
            stack.editIntentAt(i)!!.apply { intent.extras?.let { putExtras(it) } }
        })
    }

    companion object {
        @JvmStatic
        fun addDestination(builder: ComponentContainer, destinationId: Int) {
            builder.destinations.add(Destination(destinationId, null))
        }
    }
}
