/*
 * A mutable record of one page's position. It holds a page number, three int offsets (line, block
 * and data) whose meaning is set by the code that fills them, and an optional image file.
 */
package jp.garlevio.sys1.aozora.renderer.views;

import java.io.File;

public class Page {
    int page;
    int linePos;
    int blockPos;
    int dataPos;

    /**
     * Null when the page has no image, which is what hasImage tests; setImage(null) clears it.
     */
    File image;

    public Page(int page, int linePos, int blockPos, int dataPos) {
        this.page = page;
        this.linePos = linePos;
        this.blockPos = blockPos;
        this.dataPos = dataPos;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLinePos() {
        return linePos;
    }

    public void setLinePos(int linePos) {
        this.linePos = linePos;
    }

    public int getBlockPos() {
        return blockPos;
    }

    public void setBlockPos(int blockPos) {
        this.blockPos = blockPos;
    }

    public int getDataPos() {
        return dataPos;
    }

    public void setDataPos(int dataPos) {
        this.dataPos = dataPos;
    }

    public boolean hasImage() {
        return image != null;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }
}
