/*
 * Checks that scanned pages compare and hash by content type and byte contents, and that toString
 * prints the data's size instead of its bytes.
 */
package io.github.solrinia.anyscan

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class AnyScanScannedPageTest {
    @Test
    fun `pages compare by contents and print only the size`() {
        val page = AnyScanScannedPage("image/jpeg", byteArrayOf(1, 2, 3))
        // A separate array holding the same bytes, so equality cannot rest on array identity.
        val same = AnyScanScannedPage("image/jpeg", byteArrayOf(1, 2, 3))
        assertEquals(page, same)
        assertEquals(page.hashCode(), same.hashCode())
        assertNotEquals(page, AnyScanScannedPage("image/png", byteArrayOf(1, 2, 3)))
        assertEquals("AnyScanScannedPage(contentType=image/jpeg, data.size=3)", page.toString())
    }
}
