/*
 * Holds the start of one rendered page as a line, block and data position, a link to the following
 * page, and the areas where artwork was drawn. lowerOrEqual and greaterThan compare positions line
 * first, then block, then data; a page number of -1 marks an empty page.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import jp.garlevio.sys1.aozora.legacy.renderer.models.commands.ArtworkCommand

data class Page(val page: Int, val linePos: Int, val blockPos: Int, val dataPos: Int) {
    var nextPage: Page? = null
    val images = mutableListOf<ImageRenderArea>()

    fun addWorkWork(x: Float, y: Float, w: Float, h: Float, artworkCommand: ArtworkCommand) {
        images.add(ImageRenderArea(x, y, w, h, artworkCommand))
    }

    /**
     * The bounds are strict, so a tap exactly on an edge misses. When areas overlap, the first one
     * added wins.
     */
    fun findArtWork(x: Float, y: Float): ArtworkCommand? =
        images.find { it.x < x && it.x + it.width > x && it.y < y && it.y + it.height > y }?.artworkCommand

    /**
     * Example for a page at (3,2,5): (3,2,5) gives true, while (3,1,9) gives false because block 2
     * is above 1. greaterThan is its exact negation.
     */
    fun lowerOrEqual(linePos: Int, blockPos: Int, dataPos: Int): Boolean =
        this.linePos < linePos || this.linePos == linePos && this.blockPos < blockPos ||
            this.linePos == linePos && this.blockPos == blockPos && this.dataPos <= dataPos

    fun greaterThan(linePos: Int, blockPos: Int, dataPos: Int): Boolean =
        this.linePos > linePos || this.linePos == linePos && this.blockPos > blockPos ||
            this.linePos == linePos && this.blockPos == blockPos && this.dataPos > dataPos

    fun isEmpty() = page == -1

    data class ImageRenderArea(val x: Float, val y: Float, val width: Float, val height: Float, val artworkCommand: ArtworkCommand)
}
