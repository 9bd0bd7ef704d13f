package app.ui.base

import androidx.appcompat.app.AppCompatActivity

/** An activity that only hosts (app.ui.placeholder.EmptyBaseActivity): no page of its own. */
open class HostActivity : AppCompatActivity()
