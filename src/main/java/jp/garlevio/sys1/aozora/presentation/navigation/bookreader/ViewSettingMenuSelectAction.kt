/*
 * Passes each selected menu index unchanged to the activity's selectMenu.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

internal class ViewSettingMenuSelectAction(
    private val activity: BookReaderActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) = activity.selectMenu(index)
}
