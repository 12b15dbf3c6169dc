/*
 * Checks Area arithmetic and containment on a 297 by 210 mm sheet: a length shifts both sides by
 * the same amount, an area shifts each side by its own matching side, and containment compares
 * height with height and width with width.
 */
package io.github.solrinia.anyscan

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AreaTest {
    private val a4 = Area(height = millimeters(297.0), width = millimeters(210.0))

    @Test
    fun `lengths and areas add and subtract side by side`() {
        assertEquals(Area(millimeters(307.0), millimeters(220.0)), a4 + millimeters(10.0))
        assertEquals(Area(millimeters(287.0), millimeters(200.0)), a4 - millimeters(10.0))
        assertEquals(Area(millimeters(307.0), millimeters(230.0)), a4 + Area(millimeters(10.0), millimeters(20.0)))
        assertEquals(Area(millimeters(287.0), millimeters(190.0)), a4 - Area(millimeters(10.0), millimeters(20.0)))
    }

    @Test
    fun `an area contains what fits each side as given`() {
        assertTrue(a4 in a4)
        assertTrue(Area(millimeters(148.0), millimeters(210.0)) in a4)
        // The same two sides swapped do not fit, so containment never rotates the inner area.
        assertFalse(Area(millimeters(210.0), millimeters(297.0)) in a4)
        assertFalse(Area(millimeters(297.5), millimeters(100.0)) in a4)
    }
}
