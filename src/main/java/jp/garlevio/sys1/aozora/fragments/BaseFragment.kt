/*
 * A base fragment that logs each lifecycle callback under one tag, with the concrete class name,
 * and lets callers pair startActivityForResult with a lambda. The lambda is stored by request
 * code, run once when onActivityResult receives that code, and then removed. Results whose code
 * has no stored lambda get only the super handling.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.util.Log

open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("AozoraBunko", "onAttach : ${javaClass.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("AozoraBunko", "onCreate : ${javaClass.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("AozoraBunko", "onCreateView : ${javaClass.simpleName}")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        Log.d("AozoraBunko", "onDestroyView : ${javaClass.simpleName}")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Log.d("AozoraBunko", "onResume : ${javaClass.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        Log.d("AozoraBunko", "onStop : ${javaClass.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AozoraBunko", "onDestroy : ${javaClass.simpleName}")
    }

    override fun onDetach() {
        Log.d("AozoraBunko", "onDetach : ${javaClass.simpleName}")
        super.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbackList.get(requestCode)
        if (callback != null) {
            callback.invoke(resultCode, data)
            callbackList.remove(requestCode)
        }
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, listener: (Int, Intent?) -> Unit) {
        // Registering again with an existing request code overwrites the earlier listener before
        // it can run.
        callbackList.put(requestCode, listener)
        startActivityForResult(intent, requestCode)
    }

    // Result listeners keyed by request code
    val callbackList: SparseArray<(Int, Intent?) -> Unit> by lazy {
        // Created on first access; it holds at most one listener per request code.
        SparseArray<(Int, Intent?) -> Unit>()
    }
}
