/*
 * Five reading-length buckets with labels, whose min and max bounds run contiguously from 5 to
 * 10000.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu

enum class BookAmountMenu(var title: String, var min: Int, var max: Int) {
    VERY_SHORT("5-10分で読める", 5, 10),
    SHORT("10-30分で読める", 11, 30),
    MIDDLE("30分-1時間で読める", 31, 60),
    LONG("1-3時間で読める", 61, 180),
    SUPER_LONG("じっくり読む", 181, 10000)
}
