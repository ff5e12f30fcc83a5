/*
 * Shows the terms-of-use page: the fragment inflates its binding, then observes the
 * activity-shared TermsViewModel's LiveData and renders each successful page content as HTML in a
 * WebView.
 */
package app.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.data.convert.Resource
import app.ui.binding.FragmentTermsBinding
import com.ralreria.photoapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TermsFragment : Fragment() {

    companion object Factory {
        fun newInstance(): TermsFragment = TermsFragment()
    }

    // Scoped to the hosting activity
    private val viewModel: TermsViewModel by sharedViewModel()
    private lateinit var viewDataBinding: FragmentTermsBinding
    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentTermsBinding.inflate(inflater, container, false)
        // The binding's lifecycle owner is set only when the fragment currently has a context.
        context?.let {
            viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        }
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById<WebView>(R.id.contentWebView)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view registers a fresh one against the current webView.
        viewModel.getTermsData().observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success -> {
                    // Only Success renders; loading or error states leave the WebView's current
                    // content in place.
                    webView.loadDataWithBaseURL(null, it.data.content, "text/html", "UTF-8", null)
                }
                else -> {}
            }
        }
    }
}
