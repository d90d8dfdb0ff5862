/*
 * Subclasses call setupToolbar, or its alias initToolbar, to show the up arrow; a tap runs normal
 * back handling and reports the event handled.
 */
package app.core

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens: an action bar whose up arrow leaves the screen. */
open class BaseActivity : AppCompatActivity() {

    fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun initToolbar() = setupToolbar()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
