/*
 * Binds JSON text to JsonRecyclerView and checks the flat row list its adapter exposes. The root's
 * direct children are listed, and nested objects and arrays start collapsed with a child-count
 * summary. Toggling a container row adds or removes its rows. Text that is not an object or array,
 * and null, make bindJson throw JSONException.
 */
package com.rallalor.debugtool.jsonview

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonRecyclerViewTest {

    private val view = JsonRecyclerView(RuntimeEnvironment.getApplication())
    private val adapter get() = view.adapter as JsonRecyclerView.JsonAdapter

    @Test
    fun topLevelIsExpandedAndNestedContainersOpenOnToggle() {
        view.bindJson("""{"code":0,"data":{"name":"x","list":[1,2]},"message":null}""")
        // root, code, data (collapsed), message
        assertEquals(4, adapter.itemCount)
        // Row 2 is data, a collapsed object with 2 keys.
        assertEquals("{…} (2)", adapter.rowAt(2).valueText())
        assertEquals("null", adapter.rowAt(3).valueText())

        adapter.toggle(adapter.rowAt(2))
        // Opening data adds name and list: 4 + 2 = 6 rows, in the order root, code, data, name,
        // list, message.
        assertEquals(6, adapter.itemCount)
        // String values are shown with their quotes.
        assertEquals("\"x\"", adapter.rowAt(3).valueText())

        // Row 4 is list, and its two numbers bring the count to 8.
        adapter.toggle(adapter.rowAt(4))
        assertEquals(8, adapter.itemCount)

        // collapsing data hides its whole subtree again
        adapter.toggle(adapter.rowAt(2))
        assertEquals(4, adapter.itemCount)
    }

    @Test(expected = JSONException::class)
    fun textThatIsNoObjectOrArrayIsRejected() {
        view.bindJson("page not found")
    }

    @Test(expected = JSONException::class)
    fun nullIsRejected() {
        view.bindJson(null)
    }
}
