/*
 * Runs the home screen. onCreate wires four bottom-bar tabs to navigation destinations and keeps
 * the tab selection and toolbar title in step with the current destination. It then observes
 * MainViewModel for the last-read bookmark, the login state and a progress state. The login menu
 * item reads isLoggedIn each time the menu is prepared, and login-state changes force that
 * re-read. Resume and activity results are forwarded to the view model.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityMainBinding
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home of the new UI: the bottom navigation switches between new books, find, bookmarks and
 * settings (the destinations of the navigation graph that the layout's NavHostFragment holds), and
 * the read button opens the book read last.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Created on first access, which is the toolbar line in onCreate, so every later use sees the
     * same binding.
     */
    val binding: ActivityMainBinding by lazy { bind<ActivityMainBinding>(R.layout.activity_main) }

    private val viewModel: MainViewModel by viewModel()

    /**
     * Looks the NavHostFragment up by id and casts it, so the layout must already hold that
     * fragment when this is first read.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        val tabs = mapOf(
            binding.bottomNavView.newBook to R.id.newBookFragment,
            binding.bottomNavView.find to R.id.findbook_fragment,
            binding.bottomNavView.bookmark to R.id.bookmarkFragment,
            binding.bottomNavView.settings to R.id.settingsFragment
        )
        tabs.forEach { (tab, destination) ->
            tab.setOnClickListener {
                // Tapping the tab already shown does nothing, so that screen is not rebuilt.
                if (navController.currentDestination?.id != destination) {
                    // each tab replaces the one shown, so back leaves the home from any tab
                    val options = NavOptions.Builder().setPopUpTo(navController.graph.id, false).build()
                    navController.navigate(destination, null, options)
                }
            }
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.title = destination.label
            // Marks only the tab matching the new destination; a destination outside the four tabs
            // leaves none selected.
            tabs.forEach { (tab, id) -> tab.isSelected = id == destination.id }
        }

        viewModel.recentReadingBook.observe(this) { bookmark ->
            binding.bottomNavView.readButton.visibility = if (bookmark != null) View.VISIBLE else View.GONE
            binding.bottomNavView.empty.visibility = if (bookmark != null) View.GONE else View.VISIBLE
            bookmark ?: return@observe
            binding.bottomNavView.title.text = bookmark.title
            binding.bottomNavView.author.text = bookmark.author
            // The listener is replaced on every emission, so the button opens the bookmark most
            // recently delivered.
            binding.bottomNavView.readButton.setOnClickListener {
                startActivity(BookDetailActivity.createIntent(this, bookmark.url))
            }
        }
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which retitles the login
        // item from isLoggedIn.
        viewModel.loginState().observe(this) { state ->
            invalidateOptionsMenu()
            (state as? MainViewModel.LoginState.LoggedOut)?.message?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.viewState().observe(this) { state ->
            binding.progressLayout.visibility =
                if (state == MainViewModel.ViewState.Progress) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Expects menu_main to hold a login item; its title is the log-out label while signed in
        // and the log-in label otherwise.
        menu.findItem(R.id.login).title = if (viewModel.isLoggedIn()) "ログアウト" else "ログイン"
        return true
    }

    /** The sign-in item signs in (and copies the local data to the cloud) or signs out. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.login) {
            viewModel.onClickLoginButton(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the view model; the data Intent is not passed
        // on.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
