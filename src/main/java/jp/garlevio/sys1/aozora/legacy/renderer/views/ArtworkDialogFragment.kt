/*
 * Shows one image file in a full-window dialog. newInstance stores the path in the arguments
 * bundle, so it is kept if the fragment is recreated. filePath reads that bundle lazily on first
 * use. onCreateDialog builds a title-less, transparent dialog that closes on an outside tap.
 * onCreateView inflates the artwork layout and loads the path into its photo view as a URI.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.views

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import jp.garlevio.sys1.aozora.databinding.ViewArtworkBinding

class ArtworkDialogFragment : DialogFragment() {
    /**
     * requireArguments throws if the fragment was built without arguments, for example when
     * newInstance was not used.
     */
    val filePath by lazy { requireArguments().getString(KEY_PATH) }

    companion object {
        private const val KEY_PATH = "filePath"

        fun newInstance(path: String) = ArtworkDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PATH, path)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(View(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(true)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ViewArtworkBinding.inflate(inflater).run {
            photoView.setImageURI(Uri.parse(filePath))
            root
        }
    }
}
