package app.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Row of a plain value list: the value at the index as text, as the compiled item content
 * (scope, index, composer, flags). kind is kept from the merged class.
 */
class ItemContent(
    private val items: Any?,
    @Suppress("unused") private val holder: Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        Text((items as List<*>)[index as Int].toString(), modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        return Unit
    }
}
